package app.device;

import android.util.Log;

class AppLog {

    static void debug(String tag, String message, int level) {
        if (level <= 1 || Config.isTestMode()) {
            Log.d(tag, message);
        }
    }

    static void debugWithCause(String tag, String message, int level, Throwable cause) {
        if (level <= 1 || Config.isTestMode()) {
            Log.d(tag, message, cause);
        }
    }

    static void error(String tag, String message, int level) {
        Log.e(tag, message);
    }
}
