package app.api;

import bto.y4.BKDialogCallCtc;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.ServiceSettings;
import androidx.annotation.NonNull;
import app.state.BKCallbackListener;

public class CtcCallTask extends BKCallbackListener {

    public final BKDialogCallCtc call;

    public CtcCallTask(BKDialogCallCtc ctc) {
        this.call = ctc;
    }

    @Override
    public void onBackground(@NonNull PushManager loginResult) {
        this.call.flowData = loginResult.svc.callMain();
    }

    @Override
    public void onSuccess(ResultCode fr, LoginResult loginResult) {
        ServiceSettings a12 = this.call.flowData;
        if (a12 != null && a12.enable().ctc()) {
            if (this.call.flowData.enable().call(this.call.phoneNumber)) {
                this.call.sessionStarted = true;
                this.call.callerLayout.bindNumber(this.call.phoneNumber, this.call.callTarget);
                this.call.statusText.setText(this.call.flowData.telnum());
                return;
            }
        }
        a12 = this.call.flowData;
        if (a12 == null) {
            this.call.showState(ResultCode.NO_DATA);
        } else if (a12.enable().ctc() && this.call.flowData.enable().call(this.call.phoneNumber)) {
            this.call.showState(ResultCode.NOT_SUPPORTED);
        } else {
            this.call.showState(ResultCode.NOT_SUPPORTED);
        }
    }
}
