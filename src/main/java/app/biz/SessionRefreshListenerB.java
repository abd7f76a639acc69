package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

import com.pelrozo.olleh.biz.BizMainActivity;

public class SessionRefreshListenerB implements DialogListener {
    public final BizMainActivity host;

    public SessionRefreshListenerB(BizMainActivity host) {
        this.host = host;
    }

    @Override
    public void on(DialogControl dialog) {
        BaseApplication.getInstance().restart(true);
    }
}
