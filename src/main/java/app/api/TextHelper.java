package app.api;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneNumberUtils;

import app.resource.ResourceUtil;

public final class TextHelper {
    public static String decode(Object text) {
        return (String) text;
    }

    public static String resolve(Object text) {
        return (String) text;
    }

    public static String normalize(String number) {
        return number == null ? "" : PhoneNumberUtils.normalizeNumber(number);
    }

    public static int getScreenMode(Context context) {
        if (!(context instanceof Activity)) {
            return ResourceUtil.MODE_NONE;
        }
        return ((Activity) context).isInMultiWindowMode() ? ResourceUtil.MODE_MULTI : ResourceUtil.MODE_SINGLE;
    }
}
