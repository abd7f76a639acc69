package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class SessionRefreshListenerE implements DialogListener {
    public final FirestoreDialogListenerB host;

    public SessionRefreshListenerE(FirestoreDialogListenerB host) {
        this.host = host;
    }

    @Override
    public void on(DialogControl dialog) {
        BaseApplication.getInstance().restart(true);
    }
}
