package app.api;

public final class KpdDatabase {
    public static String unscramble(Object value) {
        return (String) value;
    }
}
