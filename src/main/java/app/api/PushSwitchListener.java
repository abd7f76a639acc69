/*
 * Stores the push switch's new state as the call service's enabled preference, using the context
 * of the view's page.
 */
package app.api;

import android.content.Context;
import android.widget.CompoundButton;

import app.page.inject.LBKOemCallService;
import bto.d5.ViewSetPush;

public class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ViewSetPush pushView;

    public PushSwitchListener(ViewSetPush pushView) {
        this.pushView = pushView;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Context context;
        boolean enabled;
        // Both branches take a page context: the checked branch reads it through getPageRef, the
        // unchecked branch through getPage.
        if (checked) {
            context = ViewSetPush.getPageRef(this.pushView).getContext();
            enabled = true;
        } else {
            context = ViewSetPush.getPage(this.pushView).getContext();
            enabled = false;
        }

        LBKOemCallService.Prefs.setEnabled(context, enabled);
    }
}
