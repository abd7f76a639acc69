package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

public class DeviceIdStore {

    private final Context context;
    private final SharedPreferences prefs;
    private final String deviceKey;

    public DeviceIdStore(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.deviceKey = id != null ? id : context.getPackageName();
    }

    public String getString2(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void removeRes(int resId) {
        remove(context.getString(resId));
    }

    public void putEncrypted(String key, String value) {
        try {
            set(key, StringUtils.encrypt(value, deviceKey));
        } catch (Exception e) {
            remove(key);
        }
    }

    public String decryptOr(String value, String defValue) {
        try {
            return StringUtils.decrypt(value, deviceKey);
        } catch (Exception e) {
            return defValue;
        }
    }

    public String getDecryptedString(String key, String defValue) {
        String value = prefs.getString(key, null);
        return value != null ? decryptOr(value, defValue) : defValue;
    }

    public String getDecryptedStringRes(int resId, String defValue) {
        return getDecryptedString(context.getString(resId), defValue);
    }
}
