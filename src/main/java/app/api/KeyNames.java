package app.api;

public final class KeyNames {
    public static String decodeString(Object value) {
        return (String) value;
    }
}
