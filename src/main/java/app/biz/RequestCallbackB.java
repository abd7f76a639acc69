package app.biz;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;

import com.pelrozo.olleh.biz.BizMainActivity;

public class RequestCallbackB extends BKCallbackListener {
    public final FcmTokenListener2 host;

    public RequestCallbackB(FcmTokenListener2 host) {
        this.host = host;
    }

    @Override
    public void onError(ResultCode code, LoginResult result) {
        BizMainActivity activity = host.activity;
        activity.postEvent(15728720, activity.extras);
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        BizMainActivity activity = host.activity;
        activity.postEvent(15728736, activity.extras);
    }
}
