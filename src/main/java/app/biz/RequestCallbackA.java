package app.biz;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

public class RequestCallbackA extends BKCallbackListener {
    public final VersionCheckCallback host;

    public RequestCallbackA(VersionCheckCallback host) {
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
