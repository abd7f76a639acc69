package app.api;

public final class KeyTextDecoder {
    public static String decode(Object value) {
        return (String) value;
    }
}
