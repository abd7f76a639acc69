package bto.util;

public final class StringCodec {
    public static String decode(Object text) {
        return (String) text;
    }
}
