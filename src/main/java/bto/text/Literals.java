package bto.text;

public final class Literals {
    public static String decode(Object text) {
        return (String) text;
    }
}
