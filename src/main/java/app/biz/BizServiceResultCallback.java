/*
 * Turns the outcome of a service call into a navigation event on the activity of the page it was
 * built for. Success sends EVENT_HOME and an error sends EVENT_LOGIN.
 */
package app.biz;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import app.state.BKMainActivity;

public class BizServiceResultCallback extends BKCallbackListener
{
    /**
     * The activity is reached through this page's public activity field.
     */
    public final FcmTokenListener3 page;

    public BizServiceResultCallback(FcmTokenListener3 page)
    {
        this.page = page;
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result)
    {
        page.activity.sendEvent(BKMainActivity.EVENT_HOME, page.activity);
    }

    @Override
    public void onError(ResultCode code, LoginResult result)
    {
        page.activity.sendEvent(BKMainActivity.EVENT_LOGIN, page.activity);
    }
}
