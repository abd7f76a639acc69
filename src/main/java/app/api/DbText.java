package app.api;

public final class DbText {
    public static String decode(Object value) {
        return (String) value;
    }
}
