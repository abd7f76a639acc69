package app.api;

public final class MemoText {
    public static String decode(Object value) {
        return (String) value;
    }
}
