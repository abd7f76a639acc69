package app.api;

public final class MessageCodec {
    public static String decode(Object value) {
        return (String) value;
    }
}
