/*
 * When the activity's page option has a URL, loads that option into the activity's web view and
 * then focuses it; with a null URL it does nothing.
 */
package app.api;

import bto.m4.BFrameworkActivity;

public class UrlFocusRunnable implements Runnable {

    public final BFrameworkActivity activity;

    public UrlFocusRunnable(BFrameworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.pageOption.getUrl() != null) {
            this.activity.webView.loadOption(
                    this.activity.pageOption,
                    null
            );
            this.activity.webView.requestFocus();
        }
    }
}
