package app.api;

public final class Unscrambler {
    public static String unscrambleString(Object value) {
        return (String) value;
    }
}
