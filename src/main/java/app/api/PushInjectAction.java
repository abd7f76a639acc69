package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;

public class PushInjectAction extends OpenPage.CallCallback {
    public final PushSuccessCallback owner;

    public PushInjectAction(PushSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller) {
    }
}
