package app.api;

public final class StringMask {
    public static String decodeLiteral(Object value) {
        return (String) value;
    }
}
