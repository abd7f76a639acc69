package app.state;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;

public class BKCallbackListener implements TaskCallback
{
    @Override
    public boolean doBackground(PushManager api)
    {
        return true;
    }

    @Override
    public void onBackground(PushManager api)
    {
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result)
    {
    }

    @Override
    public void onError(ResultCode code, LoginResult result)
    {
    }

    @Override
    public void onClose()
    {
    }
}
