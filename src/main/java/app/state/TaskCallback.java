package app.state;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.page.EventType;

/**
 * A task run by the session: doBackground and onBackground run off the UI thread,
 * then onSuccess or onError, then onClose run on it.
 */
public interface TaskCallback extends EventType
{
    public boolean doBackground(PushManager api);

    public void onBackground(PushManager api);

    public void onSuccess(ResultCode code, LoginResult result);

    public void onError(ResultCode code, LoginResult result);

    public void onClose();
}
