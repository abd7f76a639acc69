package app.api;

public final class UriText {
    public static String decodeXor(Object value) {
        return (String) value;
    }
}
