/*
 * Static helpers that pass screen-mode, app-id and value reads straight through to the app.api
 * helpers, plus one char-by-char string transform.
 */
package app.resource;

import app.api.PackageUtil;
import app.api.TextHelper;
import app.api.ValueConverter;

import android.content.Context;

/**
 * <h1>app.resource.ResourceUtil.java</h1>
 *
 * @module bto.resource
 * @use android.content.Context
 */
public class ResourceUtil {

    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;

    /**
     * Nested static forwarders to ValueConverter that add no logic of their own.
     */
    public static class ReflectHelper {
        public static String readString(Object object) {
            return ValueConverter.readString(object);
        }

        public static long readLong(Object object, int radix) {
            return ValueConverter.readLong(object, radix);
        }
    }

    public static int getScreenMode(Context context) {
        return TextHelper.getScreenMode(context);
    }

    public static String getAppId(Context context) {
        return PackageUtil.getAppId(context);
    }

    /**
     * Walks the string from its last char toward the first and XORs the chars alternately with
     * 0x01 and 0x0A, so each key depends on the distance from the end. For length 3, indexes 2 and
     * 0 use 0x01 and index 1 uses 0x0A. A non-String argument fails the cast, and null fails on
     * length().
     */
    public static String unscrambleText(Object value) {
        String raw = (String) value;
        int len = raw.length();
        char[] chars = new char[len];
        int i = len - 1;
        while (i >= 0) {
            char c = raw.charAt(i); chars[i--] = (char) (c ^ 0x01);
            if (i < 0) {
                break;
            }
            c = raw.charAt(i); chars[i--] = (char) (c ^ 0x0A);
        }
        return new String(chars);
    }

}
