package app.biz;

import app.state.BKCallbackListener;
import app.client.api.ResultCode;
import app.client.api.LoginResult;

public class ActivityRequestErrorCallbackC extends BKCallbackListener {

    public final FcmTokenRegistrarAlt owner;

    public ActivityRequestErrorCallbackC(FcmTokenRegistrarAlt owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ResultCode error, LoginResult result) {
        owner.activity.sendEvent(15728720, owner.activity);
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        owner.activity.sendEvent(15728736, owner.activity);
    }
}
