/*
 * Dialog listener that, when fired, turns on the activity's prompt setting and saves it, then
 * hands the same dialog control to the chained listener if one was given.
 */
package app.api;

import app.state.BKMainActivity;
import app.page.DialogControl;
import app.page.DialogListener;

public class ActivityCallback implements DialogListener {

    public final BKMainActivity activity;
    public final DialogListener callback;

    public ActivityCallback(BKMainActivity activity, DialogListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void on(DialogControl dlg) {
        activity.settings.setPrompt(true);
        activity.settings.save();
        // The settings are saved before the chained listener runs, so that listener already sees
        // the stored prompt flag.
        if (null != callback) {
            callback.on(dlg);
        }
    }

}
