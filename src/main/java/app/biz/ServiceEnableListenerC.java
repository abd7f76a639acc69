/*
 * Dialog listener that exits the application via exitApp(true). The FirestoreVersionCheckA
 * reference it holds is not used.
 */
package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class ServiceEnableListenerC implements DialogListener {
    public final FirestoreVersionCheckA page;

    public ServiceEnableListenerC(FirestoreVersionCheckA page) {
        this.page = page;
    }

    @Override
    public void on(DialogControl control) {
        BaseApplication.getInstance().exitApp(true);
    }
}
