package app.api;

public final class RequestKeys {
    public static String decode(Object value) {
        return (String) value;
    }
}
