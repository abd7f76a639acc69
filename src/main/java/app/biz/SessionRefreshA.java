/*
 * Dialog listener that restarts the whole application through the base application instance. It
 * ignores the dialog control and the stored activity.
 */
package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

import com.pelrozo.olleh.biz.BizMainActivity;

public class SessionRefreshA implements DialogListener {
    public final BizMainActivity activity;

    public SessionRefreshA(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void on(DialogControl control) {
        BaseApplication.getInstance().restart(true);
    }
}
