package app.api;

public final class DisplayText {
    public static String decode(Object value) {
        return (String) value;
    }
}
