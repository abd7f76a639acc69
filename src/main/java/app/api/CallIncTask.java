/*
 * Sends a call request through CallApi.doIncSend for the dialog held in inc, then reacts to the
 * outcome. onBackground reads the dialog's target, flow settings and phone number, stores the send
 * result in callType and, on success, the fetched call data in callInfo. onSuccess reads callType,
 * so it depends on onBackground having run first.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AdType;
import app.client.api.CallApi;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import bto.y4.BKDialogCallCtc;
import bto.y4.BKDialogCallInc;
import app.state.BKCallbackListener;

public class CallIncTask extends BKCallbackListener {
   public final BKDialogCallInc inc;

   public CallIncTask(BKDialogCallInc inc) {
      this.inc = inc;
   }

   @Override
   public void onBackground(@NonNull PushManager manager) {
      BKDialogCallCtc dialog = this.inc;
      CallerInfo callTarget = dialog.callTarget;
      CallApi call = manager.call;
      ServiceSettings flowData = dialog.flowData;
      String phoneNumber = dialog.phoneNumber;
      long seqno;
      AdType type;
      String name;
      // Without a target the request goes out with seqno 0, AdType.NONE and a null name.
      if (callTarget != null) {
         seqno = dialog.callTarget.seqno();
         type = dialog.callTarget.type();
         name = dialog.callTarget.name();
      } else {
         seqno = 0L;
         type = AdType.NONE;
         name = null;
      }

      dialog.callType = call.doIncSend(flowData, phoneNumber, seqno, type, name);
      if (dialog.callType.code() == ResultCode.SUCCESS) {
         // Call data is looked up by the seqno the send returned, not by the target's seqno.
         dialog.callInfo = call.data(dialog.callType.seqno());
      }

   }

   @Override
   public void onSuccess(ResultCode code, LoginResult result) {
      BKDialogCallCtc dialog = this.inc;
      if (dialog.callType.code() == ResultCode.SUCCESS) {
         BKDialogCallInc.confirmInvite(this.inc);
      } else {
         dialog.showState(dialog.callType.code());
      }

   }
}
