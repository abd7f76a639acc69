package app.api;

public final class StringDecoder2 {
    public static String decode(Object text) {
        return (String) text;
    }
}
