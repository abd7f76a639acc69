/*
 * Session result callback that sends the owner's activity to login when the session call fails and
 * home when it succeeds. The owner serves only to reach that activity.
 */
package app.biz;

import app.state.BKCallbackListener;
import app.state.BKMainActivity;
import app.client.api.ResultCode;
import app.client.api.LoginResult;

public class MainResultCallback extends BKCallbackListener {


    public final FcmTokenCallbackB owner;


    public MainResultCallback(FcmTokenCallbackB owner) {
        this.owner = owner;
    }


    @Override
    public void onError(ResultCode error, LoginResult result) {
        owner.activity.sendEvent(BKMainActivity.EVENT_LOGIN, owner.activity);
    }


    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        owner.activity.sendEvent(BKMainActivity.EVENT_HOME, owner.activity);
    }
}
