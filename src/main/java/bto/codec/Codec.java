package bto.codec;

public final class Codec {
    public static String decode(Object text) {
        return (String) text;
    }
}
