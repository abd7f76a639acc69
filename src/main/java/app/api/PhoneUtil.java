package app.api;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class PhoneUtil {

    public static String getLineNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm != null ? tm.getLine1Number() : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
