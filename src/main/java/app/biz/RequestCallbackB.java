package app.biz;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

public class RequestCallbackB extends BKCallbackListener {
    public final FcmTokenRequestListener host;

    public RequestCallbackB(FcmTokenRequestListener host) {
        this.host = host;
    }

    @Override
    public void onError(ResultCode code, LoginResult result) {
        BizMainActivity activity = host.activity;
        activity.sendEvent(BKMainActivity.EVENT_LOGIN, activity);
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        BizMainActivity activity = host.activity;
        activity.sendEvent(BKMainActivity.EVENT_HOME, activity);
    }
}
