/*
 * Page-open call callback that keeps a BKListLayoutCall reference; its on method takes no action
 * on the page key, call record or caller info it receives.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;
import com.pelrozo.lib.page.widget.BKListLayoutCall;

public class PageOpenListener3 extends OpenPage.CallCallback {

    public final BKListLayoutCall call;

    public PageOpenListener3(final BKListLayoutCall views) {
        call = views;
    }

    @Override
    public void on(final PageArgs.PageArgKey name, final CallRecord result, final CallerInfo info) {

    }
}
