package app.api;

public final class ValueConverter {
    public static String convert(Object value) {
        return readString(value);
    }

    public static String readString(Object value) {
        return value == null ? null : value.toString();
    }

    public static long readLong(Object value, int radix) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return Long.parseLong(value.toString(), radix);
    }
}
