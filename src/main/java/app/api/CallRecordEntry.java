package app.api;

public final class CallRecordEntry {
    public static String decode(Object value) {
        return (String) value;
    }
}
