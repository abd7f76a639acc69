/*
 * Handles a plugin result for a SendTask. It first clears the owner's stored entry. Then, under
 * the owner's client lock, it either stores the result again or posts it to the web view as a lazy
 * event, and finally wakes one thread waiting on the client.
 */
package app.api;

import bto.plugin.PluginCallback;
import bto.text.TextCodec;

public class StateListener implements PluginCallback {
   public final SendTask owner;

   public StateListener(SendTask owner) {
      this.owner = owner;
   }

   @Override
   public void on(ResultHolder r) {
      this.owner.listener.putEntry(this.owner.key, (ResultHolder)null);
      synchronized(this.owner.client) {
         // When the listener is disabled, the name, path, key, result type and payload go out as
         // JSON instead; type and payload are null for a null result.
         if (this.owner.listener.isEnabled()) {
            if (r != null && r.hasType()) {
               this.owner.listener.putEntry(this.owner.key, r);
            }
         } else {
            JsonObjectWrapper data = new JsonObjectWrapper();
            data.put(TextCodec.decode(""), this.owner.name);
            data.put(RecordQueryBase.decodeString(""), this.owner.path);
            data.put(TextCodec.decode(""), this.owner.key);
            data.put(RecordQueryBase.decodeString(""), r != null ? r.getType() : null);
            data.put(TextCodec.decode(""), r != null ? r.getPayload() : null);
            DialogActions.postLazyEvent(this.owner.request.activityHolder, this.owner.request.webView, data);
         }

         this.owner.client.notify();
      }

   }
}
