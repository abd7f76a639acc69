package app.api;

public final class BaseNetwork {
    public static String unscrambleText(Object value) {
        return (String) value;
    }
}
