package app.device;

import android.content.Context;
import android.content.SharedPreferences;

class PrefStore {

    private static SharedPreferences prefs() {
        return TrackerClient.getContext().getSharedPreferences(PrefStore.class.getName(), Context.MODE_PRIVATE);
    }

    static void storeValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    static String findStoredValue(String key) {
        return prefs().getString(key, null);
    }
}
