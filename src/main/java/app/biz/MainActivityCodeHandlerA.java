package app.biz;

import app.page.DialogControl;
import app.page.DialogListener;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

public class MainActivityCodeHandlerA implements DialogListener {
    public final BizMainActivity host;

    public MainActivityCodeHandlerA(BizMainActivity host) {
        this.host = host;
    }

    @Override
    public void on(DialogControl dialog) {
        host.sendEvent(BKMainActivity.EVENT_NEXT, host);
    }
}
