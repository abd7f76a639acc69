package app.api;

public final class JsonKeys {
    public static String getKey(Object value) {
        return (String) value;
    }
}
