/*
 * Calls exitApp(true) on the application instance when the dialog fires. The
 * FirestoreVersionCheckB owner is stored but not read.
 */
package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class ServiceEnableListenerF implements DialogListener {
    public final FirestoreVersionCheckB owner;

    public ServiceEnableListenerF(FirestoreVersionCheckB owner) {
        this.owner = owner;
    }

    @Override
    public void on(DialogControl control) {
        BaseApplication.getInstance().exitApp(true);
    }
}
