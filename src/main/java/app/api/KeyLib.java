package app.api;

public final class KeyLib {
    public static String unmask(Object value) {
        return (String) value;
    }
}
