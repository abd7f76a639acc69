package bto.util;

public final class AuthorityUtil {
    public static String decode(Object text) {
        return (String) text;
    }

    public static String format(String format, String value) {
        return String.format(format, value);
    }
}
