/*
 * Call callback that reloads a ViewTodayCall when a call page returns, ignoring the arguments,
 * record and caller it receives.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;
import bto.d5.ViewTodayCall;

public class TodayCallOpenListener extends OpenPage.CallCallback
{
    public final ViewTodayCall call;

    public TodayCallOpenListener(ViewTodayCall call)
    {
        super();
        this.call = call;
    }


    @Override
    public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller)
    {
        this.call.reload();
    }
}
