package app.device;

class PrefKeys {
    static String LAST_REQUEST_KEY = null;
}
