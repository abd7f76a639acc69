package app.api;

public final class TelephonyException {
    public static String unscramble(Object value) {
        return (String) value;
    }
}
