package app.biz;

import app.state.BKCallbackListener;
import app.state.BKMainActivity;
import app.client.api.ResultCode;
import app.client.api.LoginResult;

public class RequestResultCallbackB extends BKCallbackListener {

    public final SessionTokenListener owner;

    public RequestResultCallbackB(SessionTokenListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ResultCode error, LoginResult result) {
        owner.host.sendEvent(BKMainActivity.EVENT_LOGIN, owner.host);
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        owner.host.sendEvent(BKMainActivity.EVENT_HOME, owner.host);
    }
}
