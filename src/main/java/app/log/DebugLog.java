package app.log;

import android.util.Log;

public class DebugLog {

    public static void logException(Throwable e) {
        Log.e(StringConstants.TAG, String.valueOf(e.getMessage()), e);
    }

    public static void log(Throwable e) {
        logException(e);
    }

    public static void error(Object message) {
        Log.e(StringConstants.TAG, String.valueOf(message));
    }

    public static void debug(Object message) {
        Log.d(StringConstants.TAG, String.valueOf(message));
    }
}
