package app.api;

public final class QueryText {
    public static String decode(Object value) {
        return (String) value;
    }
}
