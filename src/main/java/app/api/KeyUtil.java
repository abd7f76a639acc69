package app.api;

import java.nio.charset.StandardCharsets;

public final class KeyUtil {

    public static byte[] toBytes(String key) {
        return key != null ? key.getBytes(StandardCharsets.UTF_8) : new byte[0];
    }
}
