package bto.util;

public final class QueryText {
    public static String decode(Object text) {
        return (String) text;
    }
}
