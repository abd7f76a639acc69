package app.api;

public final class StringPool {
    public static String decode(Object text) {
        return (String) text;
    }
}
