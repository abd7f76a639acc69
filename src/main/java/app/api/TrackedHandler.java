/*
 * Base Handler that records each instance in a static registry under a key until unregister
 * removes it; count reports how many are registered. handleMessage routes EventMessage payloads to
 * onLargeMessage and any other payload to onMessage with the message's what code. Subclasses
 * override those hooks.
 */
package app.api;

import android.os.Handler;
import android.os.Message;

import app.page.PageFramework;

import java.util.HashMap;

public abstract class TrackedHandler extends Handler {

    public String key = null;
    public PageFramework listener;
    private static final HashMap<String, TrackedHandler> registry = new HashMap<>();
    private static int nextId = 1;

    public TrackedHandler(PageFramework framework) {
        this.listener = framework;
        // The key joins the creation millis, a decoded separator and a running counter; the
        // counter keeps keys distinct for handlers created in the same millisecond. Handlers that
        // are never unregistered stay in the registry and are included in count().
        this.key = System.currentTimeMillis() + AppException.unscramble("") + nextId++;
        registry.put(key, this);
    }

    public static int count() {
        return registry.size();
    }

    @Override
    public final void handleMessage(Message message) {

        Object obj = message.obj;
        Object payload = obj;

        if (payload instanceof EventMessage) {
            EventMessage event = (EventMessage) payload;
            boolean deliver;
            // Codes below 0xF00000 reach onLargeMessage only when shouldHandleLarge returns false,
            // which is the default; codes at or above it always do. An EventMessage that is held
            // back is dropped, not passed to onMessage.
            if (event.eventCode < 0xF00000) {
                deliver = !shouldHandleLarge(event);
            } else {
                deliver = true;
            }

            if (deliver) {
                onLargeMessage(event);
                return;
            }
        } else {
            onMessage(message.what, payload);
        }
    }

    public void unregister() {
        registry.remove(key);
    }

    public void onMessage(int what, Object obj) {

    }

    public void onLargeMessage(EventMessage event) {

    }

    public boolean shouldHandleLarge(EventMessage event) {
        return false;
    }
}
