package app.api;

public final class PageText {
    public static String decodeLiteral(Object value) {
        return (String) value;
    }
}
