package app.api;

public final class FontText {
    public static String decode(Object value) {
        return (String) value;
    }
}
