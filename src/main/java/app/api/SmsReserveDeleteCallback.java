/*
 * Background callback for deleting a reserved SMS. It sends the delete request for the dialog's
 * message seqno and stores the reply on the shared click-listener state. On success, it notifies
 * the dialog's result listener only if that reply code is OK, then calls okViaStatic in every
 * case.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.PushManager;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import bto.y4.BKDialogSmsCmd;
import app.state.BKCallbackListener;

public class SmsReserveDeleteCallback extends BKCallbackListener {
    public final SmsCommandClickListener state;

    public SmsReserveDeleteCallback(SmsCommandClickListener state) {
        this.state = state;
    }
    @Override
    public void onBackground(@NonNull PushManager api) {
        // Stored on the shared state so that onSuccess, which runs after this step, can read the
        // reply.
        state.reserveInfo=api.sms.doReserveDelete(
            state.dlg.sms.seqno()
        );
    }
    @Override
    public void onSuccess(ResultCode code, LoginResult response) {
        if(state.reserveInfo.code()==ResultCode.OK){
            if(BKDialogSmsCmd.getResultListener(state.dlg) !=null)
                BKDialogSmsCmd.getResultListener(state.dlg).on(state.dlg);
        }
        BKDialogSmsCmd.okViaStatic(state.dlg);
    }
}
