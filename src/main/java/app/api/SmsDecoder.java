package app.api;

public final class SmsDecoder {
    public static String decode(Object value) {
        return (String) value;
    }
}
