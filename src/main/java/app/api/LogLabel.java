package app.api;

public final class LogLabel {
    public static String decodeXor(Object value) {
        return (String) value;
    }
}
