/*
 * Dialog listener that ignores the dialog control and advances the main activity by posting the
 * next-step event to it, passing the activity as the argument.
 */
package app.biz;

import app.page.DialogControl;
import app.page.DialogListener;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

public class MainCodeListener implements DialogListener {


    public final BizMainActivity activity;


    public MainCodeListener(BizMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void on(DialogControl control) {
        activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
    }
}
