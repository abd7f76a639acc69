/*
 * Ends the app through BaseApplication's exitApp(true) whenever the dialog fires. The stored page
 * reference is ignored.
 */
package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class ServiceEnableListenerB implements DialogListener {
    public final VersionCheckListener2 page;

    public ServiceEnableListenerB(VersionCheckListener2 page) {
        this.page = page;
    }

    @Override
    public void on(DialogControl control) {
        BaseApplication.getInstance().exitApp(true);
    }
}
