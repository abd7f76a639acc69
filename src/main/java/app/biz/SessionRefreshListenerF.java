package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class SessionRefreshListenerF implements DialogListener {
    public final VersionPromptListener host;

    public SessionRefreshListenerF(VersionPromptListener host) {
        this.host = host;
    }

    @Override
    public void on(DialogControl dialog) {
        BaseApplication.getInstance().setRestartPending(true);
    }
}
