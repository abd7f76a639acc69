/*
 * Dialog listener that advances the held activity with EVENT_NEXT when the dialog fires, whatever
 * the control, and passes the activity itself as argument.
 */
package app.biz;

import app.page.DialogControl;
import app.page.DialogListener;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

public class ActivityErrorListenerC implements DialogListener {
    public final BizMainActivity activity;

    public ActivityErrorListenerC(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void on(DialogControl control) {
        activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
    }
}
