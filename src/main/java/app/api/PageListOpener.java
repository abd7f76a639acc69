/*
 * Callback listener that, once the awaited operation succeeds, opens the page list built from the
 * holder's config through OpenPage.openWithDefaults with a null second argument.
 */
package app.api;

import app.args.OpenPage;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import bto.a5.PageListConfig;
import app.state.BKCallbackListener;

public class PageListOpener extends BKCallbackListener
{
    public final LogoutListener page;

    public PageListOpener(LogoutListener page)
    {
        super();

        this.page = page;
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result)
    {
        OpenPage.openWithDefaults(PageListConfig.create(this.page.config), null);
    }
}
