/*
 * A call callback tied to a call list page whose on handler is empty, so the arguments, record and
 * caller passed to it are dropped.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;
import bto.a5.PageListCall;

public class OpenPageCallback2 extends OpenPage.CallCallback {
    public final PageListCall call;

    public OpenPageCallback2(PageListCall call) {
        this.call = call;
    }

    @Override
    public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller) {
    }
}
