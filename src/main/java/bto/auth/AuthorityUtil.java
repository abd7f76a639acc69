package bto.auth;

public class AuthorityUtil {

    public static String decode(String text) {
        return text;
    }

    public static String normalize(String text) {
        return text;
    }

    public static String applyAuthority(String content, String authority) {
        return content;
    }
}
