package app.api;

import bto.m4.AFrameworkBase;
import app.page.DialogControl;
import app.page.DialogListener;

public class ListenerDetacher implements DialogListener {
    public final AFrameworkBase framework;

    public ListenerDetacher(AFrameworkBase framework) {
        this.framework = framework;
    }

    @Override
    public void on(DialogControl control) {
        AFrameworkBase.getDialogQueue(framework).remove(control);
    }
}
