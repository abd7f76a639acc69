/*
 * Call callback that, whatever page arguments, call record and caller it receives, makes the list
 * of the PageListCall it holds reload.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;
import bto.a5.PageListCall;

public class PageListCallback extends OpenPage.CallCallback
{
    public final PageListCall call;

    public PageListCallback(PageListCall call)
    {
        super();

        this.call = call;
    }

    @Override
    public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller)
    {
        PageListCall.getList(call).taskReLoad();
    }
}
