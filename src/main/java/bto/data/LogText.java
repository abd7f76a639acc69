package bto.data;

public final class LogText {
    public static String decode(Object text) {
        return (String) text;
    }
}
