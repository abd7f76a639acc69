package bto.client;

public final class TextDecoder {
    public static String decode(Object text) {
        return (String) text;
    }
}
