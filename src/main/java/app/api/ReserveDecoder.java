package app.api;

public final class ReserveDecoder {
    public static String decode(Object value) {
        return (String) value;
    }
}
