package app.api;

import android.content.Context;

import app.client.api.ApiType;

/**
 * Server addresses come from settings (system properties), never from the code:
 * app.server.url (base address), app.server.url.TYPE (per server type),
 * app.server.url.debug (used in debug mode), app.server.type (server type in use).
 */
public final class ConfigManager {

    private static final String URL_SETTING = "app.server.url";
    private static final String TYPE_SETTING = "app.server.type";

    private static boolean initialized = false;
    private static boolean debug = false;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return initialized && System.getProperty(URL_SETTING) != null;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static String getKey() {
        return isReady() ? System.getProperty(TYPE_SETTING, ApiType.PRIMARY.name()) : null;
    }

    public static String resolveUrl(ApiType type, Object path) {
        String base = System.getProperty(URL_SETTING);
        if (type != null) base = System.getProperty(URL_SETTING + "." + type.name(), base);
        if (debug) base = System.getProperty(URL_SETTING + ".debug", base);
        if (base == null) return null;
        String tail = String.valueOf(path);
        if (base.endsWith("/") && tail.startsWith("/")) return base + tail.substring(1);
        if (!base.endsWith("/") && !tail.startsWith("/")) return base + "/" + tail;
        return base + tail;
    }
}
