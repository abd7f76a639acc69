package app.api;

public final class LabelCodec {
    public static String decode(Object value) {
        return (String) value;
    }
}
