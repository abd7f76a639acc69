package bto.text;

public final class StringResolver {
    public static String resolve(Object text) {
        return (String) text;
    }
}
