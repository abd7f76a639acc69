package bto.data;

public final class StringUtil {
    public static String decode(Object text) {
        return (String) text;
    }
}
