package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;

public class PadStateListener extends OpenPage.ContactCallback {
    public final CallPadClickListener owner;

    public PadStateListener(CallPadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller) {
    }
}
