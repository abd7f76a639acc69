package bto.log;

import app.log.DebugLog;

public class ErrorReporter {
    private static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void logException(Exception e) {
        if (enabled) DebugLog.logException(e);
    }
}
