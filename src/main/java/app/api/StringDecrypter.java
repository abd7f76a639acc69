package app.api;

public final class StringDecrypter {
    public static String decode(Object value) {
        return (String) value;
    }
}
