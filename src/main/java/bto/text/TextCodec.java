package bto.text;

public final class TextCodec {
    public static String decode(Object text) {
        return (String) text;
    }
}
