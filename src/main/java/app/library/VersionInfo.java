/*
 * Reports the Kotlin runtime version string, or null when the Kotlin standard library class is
 * absent at runtime.
 */
package app.library;

import androidx.annotation.Nullable;
import kotlin.KotlinVersion;

public final class VersionInfo {
    private VersionInfo() {
    }

    @Nullable
    public static String getVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }

}
