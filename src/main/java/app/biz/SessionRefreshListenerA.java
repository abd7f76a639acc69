package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class SessionRefreshListenerA implements DialogListener {
    public final FirestoreDialogListener host;

    public SessionRefreshListenerA(FirestoreDialogListener host) {
        this.host = host;
    }

    @Override
    public void on(DialogControl dialog) {
        BaseApplication.getInstance().restart(true);
    }
}
