package app.api;

public final class TextCodec {
    public static String decode(Object text) {
        return (String) text;
    }
}
