package app.device;

import android.content.Context;

import java.util.Locale;

public class TrackerClient {
    private static TrackerClient instance = null;
    private static Context context = null;
    private static int sequence = 0;

    private final String appKey;
    private final String userKey;

    private TrackerClient(String appKey, String userKey) {
        this.appKey = appKey;
        this.userKey = userKey;
    }

    public static synchronized TrackerClient getOrCreate(Context app, String appKey, String appVersion, String userKey, String port, boolean testMode) {
        context = app.getApplicationContext();
        Config.configure(port, testMode);
        if (instance == null) {
            instance = new TrackerClient(appKey, userKey);
            Config.osUpdateCheck = PrefStore.findStoredValue("00") == null;
            instance.send(10, null);
        }
        return instance;
    }

    static Context getContext() {
        return context;
    }

    static synchronized String sequenceId() {
        return String.format(Locale.US, "%04d", sequence);
    }

    static synchronized String nextPaddedSequence() {
        sequence = (sequence + 1) % 10000;
        return sequenceId();
    }

    private void send(int code, String extra) {
        new SocketSender(this, code, appKey, extra, userKey, null).execute(false);
    }

    public void setUserId(String page) {
        send(20, page);
    }

    public void reportEvent(String event) {
        send(22, event);
    }

    public void flushEvents() {
        send(30, null);
    }

    public void reset() {
        send(99, null);
        synchronized (TrackerClient.class) {
            if (instance == this) instance = null;
        }
    }
}
