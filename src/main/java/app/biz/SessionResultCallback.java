/*
 * Finishes the session attempt started by FcmTokenCallback. Success sends EVENT_HOME and an error
 * sends EVENT_LOGIN, both to the owner's activity. Neither the result code nor the login result is
 * inspected.
 */
package app.biz;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import app.state.BKMainActivity;

public class SessionResultCallback extends BKCallbackListener {
    public final FcmTokenCallback owner;

    public SessionResultCallback(FcmTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ResultCode resultCode, LoginResult loginResult) {
        owner.activity.sendEvent(BKMainActivity.EVENT_LOGIN, owner.activity);
    }

    @Override
    public void onSuccess(ResultCode resultCode, LoginResult loginResult) {
        owner.activity.sendEvent(BKMainActivity.EVENT_HOME, owner.activity);
    }
}
