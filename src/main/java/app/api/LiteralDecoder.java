package app.api;

public final class LiteralDecoder {
    public static String decode(Object text) {
        return (String) text;
    }
}
