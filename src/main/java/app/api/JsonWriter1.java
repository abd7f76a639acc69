package app.api;

public final class JsonWriter1 {
    public static String encodeBase64(Object value) {
        return (String) value;
    }
}
