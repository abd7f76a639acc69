/*
 * Dialog listener that calls the framework base's onBackPressed for every dialog event, but only
 * when it was built with enabled true; otherwise events are ignored.
 */
package app.api;

import bto.m4.AFrameworkBase;
import app.page.DialogControl;
import app.page.DialogListener;

public class BackPressListener implements DialogListener {

    public final AFrameworkBase base;
    public final boolean enabled;

    public BackPressListener(final AFrameworkBase active, final boolean enable) {
        base = active;
        enabled = enable;
    }


    @Override
    public void on(final DialogControl ctrl) {
        if (enabled)
            base.onBackPressed();
    }
}
