package app.util3;

public final class LocalStrings {
    public static String decode(Object text) {
        return (String) text;
    }
}
