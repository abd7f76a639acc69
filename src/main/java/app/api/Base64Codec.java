package app.api;

public final class Base64Codec {
    public static String unscrambleString(Object text) {
        return (String) text;
    }
}
