package app.api;

public final class TextMask {
    public static String decode(Object text) {
        return (String) text;
    }

    public static String unmask(Object text) {
        return (String) text;
    }
}
