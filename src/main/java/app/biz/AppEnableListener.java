/*
 * Dialog listener that exits the whole application through the shared application instance
 * whenever it fires. It reads neither the dialog control nor its stored owner.
 */
package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

public class AppEnableListener implements DialogListener {


    public final VersionCheckListener2 owner;


    public AppEnableListener(VersionCheckListener2 owner) {
        this.owner = owner;
    }


    @Override
    public void on(DialogControl control) {
        BaseApplication.getInstance().exitApp(true);
    }
}
