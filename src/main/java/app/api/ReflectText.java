package app.api;

public final class ReflectText {
    public static String decode(Object value) {
        return (String) value;
    }
}
