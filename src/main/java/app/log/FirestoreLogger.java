package app.log;

import android.content.Context;
import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirestoreLogger {
    private static String collection = null;

    public static void init(Context context) {
        collection = context.getApplicationContext().getPackageName();
    }

    public static boolean isEnabled() {
        return collection != null;
    }

    public static void info(Context context, String category, String event) {
        write("info", category, event, null, null);
    }

    public static void infoWithMap(Context context, String category, String event, Object map) {
        write("info", category, event, map, null);
    }

    public static void infoWithList(Context context, String category, String event, Object list) {
        write("info", category, event, list, null);
    }

    public static void error(Context context, String category, String event) {
        write("error", category, event, null, null);
    }

    public static void errorWithMap(Context context, String category, String event, Object map) {
        write("error", category, event, map, null);
    }

    public static void errorWithThrowable(Context context, String category, String event, Throwable error) {
        write("error", category, event, null, error);
    }

    public static void errorWithMapAndThrowable(Context context, String category, String event, Object map, Throwable error) {
        write("error", category, event, map, error);
    }

    private static void write(String level, String category, String event, Object data, Throwable error) {
        if (!isEnabled()) return;
        Map<String, Object> entry = new HashMap<>();
        entry.put("level", level);
        entry.put("category", category);
        entry.put("event", event);
        if (data != null) entry.put("data", data.toString());
        if (error != null) entry.put("error", Log.getStackTraceString(error));
        entry.put("time", System.currentTimeMillis());
        FirebaseFirestore.getInstance().collection(collection).document(UUID.randomUUID().toString()).set(entry);
    }
}
