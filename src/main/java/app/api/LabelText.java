package app.api;

public final class LabelText {
    public static String decode(Object value) {
        return (String) value;
    }
}
