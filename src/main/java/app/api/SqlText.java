package app.api;

public final class SqlText {
    public static String decode(Object value) {
        return (String) value;
    }
}
