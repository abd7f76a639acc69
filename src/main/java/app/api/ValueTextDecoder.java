package app.api;

public final class ValueTextDecoder {
    public static String decode(Object value) {
        return (String) value;
    }
}
