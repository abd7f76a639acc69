package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class ServiceEnableListenerB implements DialogListener {
    public final VersionCheckListenerBa page;

    public ServiceEnableListenerB(VersionCheckListenerBa page) {
        this.page = page;
    }

    @Override
    public void on(DialogControl control) {
        BaseApplication.getInstance().exitApp(true);
    }
}
