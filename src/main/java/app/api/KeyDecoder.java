package app.api;

public final class KeyDecoder {
    public static String decode(Object text) {
        return (String) text;
    }
}
