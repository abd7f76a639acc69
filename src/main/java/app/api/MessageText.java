package app.api;

public final class MessageText {
    public static String decode(Object value) {
        return (String) value;
    }
}
