package bto.util;

public final class CharCodec {
    public static String decode(Object text) {
        return (String) text;
    }
}
