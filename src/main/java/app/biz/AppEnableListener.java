package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class AppEnableListener implements DialogListener {


    public final VersionCheckListener owner;


    public AppEnableListener(VersionCheckListener owner) {
        this.owner = owner;
    }


    @Override
    public void on(DialogControl control) {
        BaseApplication.getInstance().setAppEnabled(true);
    }
}
