package bto.util;

public final class KeyCodec {
    public static String xorDecode(Object text) {
        return (String) text;
    }
}
