package app.biz;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;

public class ServiceResultCallback extends BKCallbackListener
{
    public final FcmTokenCallbackC page;

    public ServiceResultCallback(FcmTokenCallbackC page)
    {
        this.page = page;
    }

    @Override
    public void onError(ResultCode code, LoginResult result)
    {
        page.activity.sendEvent(15728720, page.activity);
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result)
    {
        page.activity.sendEvent(15728736, page.activity);
    }
}
