/*
 * Returns absolute paths of app-private storage directories, creating one named subdirectory under
 * the cache, files or external files root when needed. Each method returns null when the root is
 * unavailable or missing, or when the subdirectory cannot be created. mkdir creates only the last
 * path element, so a subdirName with missing intermediate directories yields null. The external
 * cache path is returned as is, without a subdirectory. decodeString is a standalone character
 * transform with no link to the path helpers.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class StorageDirs {
    @Nullable
    public static String getCacheSubdirPath(@NonNull Context context, String subdirName) {
        File rootDir = context.getCacheDir();
        if (rootDir == null || !rootDir.exists()) {
            return null;
        }
        File dir = new File(rootDir, subdirName);
        if (dir.exists()) {
            return dir.getAbsolutePath();
        }
        // mkdir also returns false if the directory appeared after the exists check, so that race
        // yields null rather than the path.
        if (dir.mkdir()) {
            return dir.getAbsolutePath();
        }
        return null;
    }

    @Nullable
    public static String getExternalCacheDirPath(@NonNull Context context) {
        // External storage may be unmounted, in which case this is null and the method returns
        // null.
        File dir = context.getExternalCacheDir();
        if (dir == null || !dir.exists()) {
            return null;
        }
        return dir.getAbsolutePath();
    }

    @Nullable
    public static String getExternalFilesSubdirPath(@NonNull Context context, String subdirName) {
        File rootDir = context.getExternalFilesDir(null);
        if (rootDir == null || !rootDir.exists()) {
            return null;
        }
        File dir = new File(rootDir, subdirName);
        if (dir.exists()) {
            return dir.getAbsolutePath();
        }
        if (dir.mkdir()) {
            return dir.getAbsolutePath();
        }
        return null;
    }

    @Nullable
    public static String getFilesSubdirPath(@NonNull Context context, String subdirName) {
        File rootDir = context.getFilesDir();
        if (rootDir == null || !rootDir.exists()) {
            return null;
        }
        File dir = new File(rootDir, subdirName);
        if (dir.exists()) {
            return dir.getAbsolutePath();
        }
        if (dir.mkdir()) {
            return dir.getAbsolutePath();
        }
        return null;
    }

    // Walks the string from its end, XOR-ing characters alternately with two keys.
    public static String decodeString(Object input) {
        // A non-String input throws ClassCastException and null throws NullPointerException; the
        // output always has the same length as the input.
        String inputStr = (String) input;
        int length = inputStr.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char current = inputStr.charAt(index);
            int next = index - 1;
            // The last character gets 0x7c and the one before it 0x35, and so on in pairs toward
            // the start, so the key a character gets depends on its distance from the end.
            chars[index] = (char) (current ^ 0x7c);
            // The loop ends here for odd lengths, once index 0 has been handled; for even lengths
            // it ends when index drops to -1.
            if (next < 0) {
                break;
            }
            index = next - 1;
            chars[next] = (char) (inputStr.charAt(next) ^ 0x35);
        }
        return new String(chars);
    }
}
