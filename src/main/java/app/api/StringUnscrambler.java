package app.api;

public final class StringUnscrambler {
    public static String decode(Object value) {
        return (String) value;
    }
}
