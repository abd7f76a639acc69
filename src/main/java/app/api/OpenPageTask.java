package app.api;

import app.args.OpenPage;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.page.Page;
import app.state.BKCallbackListener;

/**
 * After the callback step succeeds, opens the stored page with default options; the result code
 * and login result are not read.
 */
public class OpenPageTask extends BKCallbackListener
{
    public final PageOpenAction page;
    public final Page callback;
    
    public OpenPageTask(PageOpenAction page, Page callback)
    {
        super();
        this.page = page;
        this.callback = callback;
    }
    
    @Override
    public void onSuccess(ResultCode rc, LoginResult lr)
    {
        OpenPage.openWithDefaults(callback,null);
    }
}
