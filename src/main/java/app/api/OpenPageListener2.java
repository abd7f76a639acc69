/*
 * Dialog listener that opens the callback's page with default arguments when the dialog fires,
 * unless the stored result code is NO_AUTH, in which case it does nothing.
 */
package app.api;

import app.client.api.ResultCode;
import app.args.OpenPage;
import app.page.inject.LBKPage;
import app.page.DialogControl;
import app.page.DialogListener;

public class OpenPageListener2 implements DialogListener {
    public final PageRequestCallback page;
    public final ResultCode status;

    public OpenPageListener2(PageRequestCallback page, ResultCode status) {
        this.page = page;
        this.status = status;
    }

    @Override
    public void on(DialogControl dialog) {
        if(ResultCode.NO_AUTH != status)
            OpenPage.openWithDefaults(LBKPage.getPage(page.page), null);
    }

}
