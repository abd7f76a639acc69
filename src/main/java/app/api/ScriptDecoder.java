package app.api;

public final class ScriptDecoder {
    public static String decode(Object value) {
        return (String) value;
    }
}
