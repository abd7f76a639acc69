/*
 * On success it ignores both the result code and the login result. It shows an incoming-call
 * dialog using the inject's context, its caller and its call data, and passes a PushInjectAction
 * that wraps this callback so the dialog can act on it.
 */
package app.api;

import app.args.OpenPage;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import app.push.BKPushInject;

public class PushSuccessCallback extends BKCallbackListener {

    public final PushInjectClickListener2 request;

    public PushSuccessCallback(PushInjectClickListener2 request) {
        this.request = request;
    }

    @Override
    public void onSuccess(ResultCode c, LoginResult call) {

        OpenPage.showCallIncDialog(BKPushInject.getContext(this.request.inject), this.request.inject.callInfo.caller(), this.request.inject.callData, new PushInjectAction(this));
    }
}
