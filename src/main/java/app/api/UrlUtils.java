package app.api;

public final class UrlUtils {

    public static String decode(String text, String key) {
        return text;
    }
}
