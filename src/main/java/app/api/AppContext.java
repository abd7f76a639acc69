package app.api;

import android.app.Activity;

import app.page.BaseApplication;
import app.page.PageFramework;

public class AppContext implements Runnable {
    public final Activity activity;

    public AppContext(Activity activity, PageFramework framework) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseApplication.getInstance().startHome(false);
        activity.finish();
    }
}
