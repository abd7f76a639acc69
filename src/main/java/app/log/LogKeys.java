package app.log;

public class LogKeys {
    public static final String LOG_CATEGORY = "";
    public static final String LOG_EVENT = "";
    public static final String KEY_REQUEST = "";
    public static final String KEY_RESPONSE = "";
}
