// Stand-in for Firebase Performance Monitoring's URL connection wrapper (firebase-perf is not served here):
// there is no monitoring backend, so the connection is handed back unwrapped.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
