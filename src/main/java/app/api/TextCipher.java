package app.api;

public final class TextCipher {
    public static String decode(Object value) {
        return (String) value;
    }
}
