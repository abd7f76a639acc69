package app.api;

public final class PathKeys {
    public static String decode(Object value) {
        return (String) value;
    }
}
