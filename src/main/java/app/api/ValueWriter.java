package app.api;

public final class ValueWriter {
    public static String writeValue(Object value) {
        return (String) value;
    }
}
