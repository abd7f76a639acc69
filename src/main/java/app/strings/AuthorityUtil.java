package app.strings;

public final class AuthorityUtil {
    public static String decode(Object text) {
        return (String) text;
    }
}
