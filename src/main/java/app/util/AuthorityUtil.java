package app.util;

public final class AuthorityUtil {
    public static String decodeLiteral(Object text) {
        return (String) text;
    }
}
