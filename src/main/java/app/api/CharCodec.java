package app.api;

public final class CharCodec {
    public static String decode(Object text) {
        return (String) text;
    }

    public static String xorChars(Object text) {
        return (String) text;
    }
}
