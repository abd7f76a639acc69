package app.api;

import android.content.Intent;

import app.callback.DataCallback;
import bto.d5.ViewContact;

public class ContactResultListener implements DataCallback {
    public final ViewContact contactView;

    public ContactResultListener(ViewContact ViewContact) {
        this.contactView = ViewContact;
    }

    @Override
    public void on(int i, Intent intent) {
        ViewContact.getFramework(this.contactView).closeAllDialogs();
    }
}
