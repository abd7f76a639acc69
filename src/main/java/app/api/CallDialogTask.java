/*
 * Sends a call request for a dialog in the background and routes the outcome back to that dialog.
 * doBackground reads the target, number and settings from the dialog and stores the send result in
 * dialog.callType. On success it also loads the call data into dialog.callInfo. onSuccess then
 * confirms the dialog, and onError shows a status on it.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.AdType;
import app.client.api.CallApi;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import bto.y4.BKDialogCallCtc;
import app.state.BKCallbackListener;

public class CallDialogTask extends BKCallbackListener {
   public final BKDialogCallCtc dialog;

   public CallDialogTask(BKDialogCallCtc bkDialogCallCtc) {
      this.dialog = bkDialogCallCtc;
   }

   @Override
   public boolean doBackground(@NonNull PushManager am) {
      BKDialogCallCtc dialog = this.dialog;
      CallerInfo target = this.dialog.callTarget;
      CallApi callApi = am.call;
      ServiceSettings flowData = this.dialog.flowData;
      String number = this.dialog.phoneNumber;
      // Without a call target, the request goes out with seqno 0, AdType.DEFAULT and a null name.
      long seqno = 0L;
      AdType type = AdType.DEFAULT;
      String name = null;
      if (target != null) {
         seqno = target.seqno();
         type = this.dialog.callTarget.type();
         name = this.dialog.callTarget.name();
      }

      dialog.callType = callApi.doSend(flowData, number, seqno, type, name);
      if (this.dialog.callType.code() == ResultCode.SUCCESS) {
         // The seqno used here comes from the send result, not from the target.
         this.dialog.callInfo = am.call.data(this.dialog.callType.seqno());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void onSuccess(ResultCode status, LoginResult user) {
      BKDialogCallCtc.confirmClick(this.dialog);
   }

   @Override
   public void onError(ResultCode status, @Nullable LoginResult user) {
      // A stored send result takes priority over the incoming status. A NETWORK_ERROR with no
      // result is shown as FAILED, and any other status is shown unchanged.
      if (this.dialog.callType != null) {
         status = this.dialog.callType.code();
      } else if (status == ResultCode.NETWORK_ERROR) {
         status = ResultCode.FAILED;
      } else {
         this.dialog.showState(status);
         return;
      }

      this.dialog.showState(status);
   }
}
