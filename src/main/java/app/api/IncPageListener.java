package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;
import bto.d5.ViewCallPadInc;

public class IncPageListener extends OpenPage.CallCallback {
    public final ViewCallPadInc pad;

    public IncPageListener(ViewCallPadInc pad) {
        this.pad = pad;
    }

    @Override
    public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller) {
    }
}
