package app.api;

public final class CommandText {
    public static String decode(Object value) {
        return (String) value;
    }
}
