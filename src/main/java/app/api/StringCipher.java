package app.api;

public final class StringCipher {
    public static String decryptString(Object text) {
        return (String) text;
    }
}
