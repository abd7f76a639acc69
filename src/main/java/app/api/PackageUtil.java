package app.api;

import android.content.Context;

public final class PackageUtil {

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
