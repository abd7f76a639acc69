package app.api;

public final class StringCodec {
    public static String decodeString(Object text) {
        return (String) text;
    }

    public static String decode(Object text) {
        return (String) text;
    }
}
