package app.api;

public final class TextTable {
    public static String decode(Object value) {
        return (String) value;
    }
}
