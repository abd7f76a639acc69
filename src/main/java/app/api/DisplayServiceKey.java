package app.api;

public final class DisplayServiceKey {
    public static String decode(Object value) {
        return (String) value;
    }
}
