package app.api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StringUtils {

    public static String encrypt(String value, String key) {
        byte[] data = doFinal(Cipher.ENCRYPT_MODE, key, value.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decrypt(String value, String key) {
        byte[] data = doFinal(Cipher.DECRYPT_MODE, key, Base64.decode(value, Base64.NO_WRAP));
        return new String(data, StandardCharsets.UTF_8);
    }

    private static byte[] doFinal(int mode, String key, byte[] input) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(digest, "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
