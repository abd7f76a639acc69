package app.api;

public final class PhoneUtils {
    public static String decode(Object value) {
        return (String) value;
    }

    public static String decodeKey(Object value) {
        return (String) value;
    }

    public static String resolve(Object value) {
        return (String) value;
    }
}
