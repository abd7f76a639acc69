package app.api;

import bto.y4.RecodeItem;
import app.page.DialogControl;
import app.page.DialogListener;
import bto.d5.ViewCall;

public class CallViewClickListener implements DialogListener {

    public final DialogClickListener2 owner;
    public final RecodeItem helper;

    public CallViewClickListener(DialogClickListener2 owner, RecodeItem helper) {
        this.owner = owner;
        this.helper = helper;
    }

    @Override
    public void on(DialogControl control) {
        ViewCall.startSessionWith(owner.call,
                helper);
    }
}
