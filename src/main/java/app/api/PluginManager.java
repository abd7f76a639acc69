package app.api;

import android.content.Context;

import java.util.HashMap;

public final class PluginManager {

    private static PluginManager instance = null;

    private final HashMap<String, PluginHolder> plugins = new HashMap<>();

    public static synchronized PluginManager getInstance(Context context) {
        if (instance == null) {
            instance = new PluginManager();
        }
        return instance;
    }

    public synchronized PluginHolder findPlugin(String name) {
        return plugins.get(name);
    }
}
