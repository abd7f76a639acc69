package app.api;

public final class Sms {
    public static String unscramble(Object value) {
        return (String) value;
    }
}
