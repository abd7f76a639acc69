package app.rpc.messenger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MessengerCore {
    private static final Pattern REPLY_ID = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");

    private final Map<String, TaskCompletionSource<Bundle>> pending = new HashMap<>();

    static void processMessage(MessengerCore core, Message message) {
        if (message == null || !(message.obj instanceof Intent)) {
            Log.w("Rpc", "Dropping invalid message");
            return;
        }
        Intent intent = (Intent) message.obj;
        String registration = intent.getStringExtra("registration_id");
        if (registration == null) {
            registration = intent.getStringExtra("unregistered");
        }
        if (registration == null) {
            String error = intent.getStringExtra("error");
            if (error != null && error.startsWith("|")) {
                String[] parts = error.split("\\|");
                if (parts.length > 3 && "ID".equals(parts[1])) {
                    core.fail(parts[2], parts[3].startsWith(":") ? parts[3].substring(1) : parts[3]);
                    return;
                }
            }
            Log.w("Rpc", "Unexpected response: " + error);
            return;
        }
        Matcher matcher = REPLY_ID.matcher(registration);
        if (!matcher.matches()) {
            Log.d("Rpc", "Unexpected response string: " + registration);
            return;
        }
        Bundle extras = intent.getExtras();
        extras.putString("registration_id", matcher.group(2));
        TaskCompletionSource<Bundle> callback;
        synchronized (core.pending) {
            callback = core.pending.remove(matcher.group(1));
        }
        if (callback != null) {
            callback.trySetResult(extras);
        }
    }

    private void fail(String id, String error) {
        TaskCompletionSource<Bundle> callback;
        synchronized (pending) {
            callback = pending.remove(id);
        }
        if (callback != null) {
            callback.trySetException(new IOException(error));
        }
    }
}
