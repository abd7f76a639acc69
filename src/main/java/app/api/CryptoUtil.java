package app.api;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {

    public static byte[] decrypt(byte[] key, byte[] iv, byte[] data, int offset, int length) {
        try {
            Cipher cipher;
            if (iv.length > 0) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            } else {
                cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            }
            return cipher.doFinal(data, offset, length);
        } catch (Exception e) {
            return null;
        }
    }
}
