package app.api;

public final class TextDecoder {
    public static String decode(Object text) {
        return (String) text;
    }

    public static String decodeString(Object text) {
        return (String) text;
    }

    public static String decodeText(Object text) {
        return (String) text;
    }
}
