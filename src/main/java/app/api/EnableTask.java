package app.api;

import app.page.BaseApplication;

public class EnableTask implements Runnable {
    public final ActivityResultHandler owner;

    public EnableTask(ActivityResultHandler activityResultHandler) {
        this.owner = activityResultHandler;
    }

    @Override
    public void run() {
        BaseApplication.getInstance().exitApp(true);
    }
}
