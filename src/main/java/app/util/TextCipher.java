package app.util;

public final class TextCipher {
    public static String xorDecode(Object text) {
        return (String) text;
    }
}
