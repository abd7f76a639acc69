package app.auth;

public final class AuthorityUtil {
    public static String getPrefix(Object text) {
        return (String) text;
    }
}
