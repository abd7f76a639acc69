package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class SessionRefreshListenerF implements DialogListener {
    public final VersionCheckListener2 host;

    public SessionRefreshListenerF(VersionCheckListener2 host) {
        this.host = host;
    }

    @Override
    public void on(DialogControl dialog) {
        BaseApplication.getInstance().restart(true);
    }
}
