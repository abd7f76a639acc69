/*
 * Applies a selected contact to the call pad. onBackground does no work, so selected holds
 * whatever was assigned before the task ran, which is null by default. onSuccess shows the
 * contact's name, or clears the sub-display, and stores the contact on the pad. onError clears the
 * selection. Both paths reset pad.pollTask to null.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerInfo;
import app.state.BKCallbackListener;
import bto.d5.ViewCallPadCtc;

public class PadContactSelectTask extends BKCallbackListener {
   public final ViewCallPadCtc pad;
   public CallerInfo selected = null;

   public PadContactSelectTask(ViewCallPadCtc viewCallPadCtc) {
      this.pad = viewCallPadCtc;
   }

   @Override
   public void onBackground(@NonNull PushManager am) {
   }

   @Override
   public void onSuccess(ResultCode status, LoginResult user) {
      if (this.selected != null) {
         this.pad.subDisplay.setText(this.selected.name());
      } else {
         this.pad.subDisplay.setText((CharSequence)null);
      }

      this.pad.pollTask = null;
      this.pad.selectedContact = this.selected;
   }

   @Override
   public void onError(ResultCode status, LoginResult user) {
      this.pad.pollTask = null;
      this.pad.selectedContact = null;
   }
}
