/*
 * Callback that drives a BKDialogCallInc through call setup: onBackground stores the invite state
 * and flow data from the push manager, and onSuccess or onError then read those dialog fields to
 * either start the session or show an error state.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import bto.y4.BKDialogCallInc;
import app.state.BKCallbackListener;

public class CtcCallListener extends BKCallbackListener
{
    public final BKDialogCallInc dialog;

    public CtcCallListener(BKDialogCallInc dialogIn)
    {
        this.dialog = dialogIn;
    }


    @Override
    public void onBackground(@NonNull PushManager push)
    {
        this.dialog.inviteState = push.getFuncFlag();
        this.dialog.flowData = push.svc.callMain();
    }


    @Override
    public void onError(ResultCode error, @Nullable LoginResult data)
    {
        // An error shows NO_SERVICE only when no flow data was stored; otherwise the dialog is
        // left as it is.
        if(this.dialog.flowData == null)
        {
            this.dialog.showState(ResultCode.NO_SERVICE);
        }
    }


    @Override
    public void onSuccess(ResultCode error, LoginResult data)
    {
        // The session starts only when the mode is incoming and the flow data enables ctc and
        // allows a call to the dialog's number; every other combination shows CALL_UNAVAILABLE.
        if(this.dialog.inviteState.isCtcModeIncoming() &&
                this.dialog.flowData != null &&
                this.dialog.flowData.enable().ctc() &&
                this.dialog.flowData.enable().call(this.dialog.phoneNumber))
        {
            this.dialog.sessionStarted = true;
            this.dialog.callerLayout.bindNumber(this.dialog.phoneNumber, this.dialog.callTarget);
            this.dialog.statusText.setText(this.dialog.flowData.telnum());
        }
        else if(this.dialog.inviteState.isCtcModeIncoming() == false)
        {
            this.dialog.showState(ResultCode.CALL_UNAVAILABLE);
        }
        else if(this.dialog.flowData != null &&
                this.dialog.flowData.enable().ctc() &&
                this.dialog.flowData.enable().call(this.dialog.phoneNumber))
        {
            this.dialog.showState(ResultCode.CALL_UNAVAILABLE);
        }
        else
        {
            this.dialog.showState(ResultCode.CALL_UNAVAILABLE);
        }
    }
}
