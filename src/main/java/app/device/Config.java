package app.device;

import android.os.Build;

class Config {
    static boolean osUpdateCheck = false;
    private static String port = null;
    private static boolean testMode = false;

    private String code = null;
    private String status = null;
    private String extra = null;
    private String appKey = null;
    private String userId = null;
    private String timestamp = null;

    static void configure(String trackerPort, boolean test) {
        port = System.getProperty("app.tracker.port", trackerPort);
        testMode = test;
    }

    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    static String getPort() {
        return port;
    }

    static boolean isTestMode() {
        return testMode;
    }

    static void storeRequest(String request) {
        PrefStore.storeValue(request.substring(0, 2), request);
    }

    void setCode(String code) {
        this.code = code;
    }

    void setStatus(String status) {
        this.status = status;
    }

    void setExtra(String extra) {
        this.extra = extra;
    }

    void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    boolean isValid() {
        return code != null && appKey != null;
    }

    String buildRequest() {
        return String.join("|", code, text(status), text(timestamp), text(appKey), text(userId), text(extra), getOsVersion());
    }

    String getRequestKey() {
        return buildRequest();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
