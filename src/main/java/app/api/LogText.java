package app.api;

public final class LogText {
    public static String decodeXor(Object value) {
        return (String) value;
    }
}
