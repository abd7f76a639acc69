package app.api;

public final class PathDecoder {
    public static String decode(Object value) {
        return (String) value;
    }
}
