package app.api;

public final class ErrorText {
    public static String decode(Object value) {
        return (String) value;
    }
}
