package app.api;

public final class ConfigCipher {

    public static String decodeUrlParam(String text, String key) {
        return text;
    }
}
