/*
 * Maps the outcome of a service call to navigation on the activity of the page it was built for.
 * An error sends EVENT_LOGIN and success sends EVENT_HOME.
 */
package app.biz;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import app.state.BKMainActivity;

public class ServiceResultCallback extends BKCallbackListener
{
    /**
     * The activity used for both events is read through this page's activity field.
     */
    public final FcmTokenCallbackC page;

    public ServiceResultCallback(FcmTokenCallbackC page)
    {
        this.page = page;
    }

    @Override
    public void onError(ResultCode code, LoginResult result)
    {
        page.activity.sendEvent(BKMainActivity.EVENT_LOGIN, page.activity);
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result)
    {
        page.activity.sendEvent(BKMainActivity.EVENT_HOME, page.activity);
    }
}
