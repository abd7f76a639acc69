package app.biz;

import app.state.BKCallbackListener;
import app.state.BKMainActivity;
import app.client.api.ResultCode;
import app.client.api.LoginResult;

public class ActivityRequestErrorCallbackC extends BKCallbackListener {

    public final FcmTokenRegistrarAlt owner;

    public ActivityRequestErrorCallbackC(FcmTokenRegistrarAlt owner) {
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
