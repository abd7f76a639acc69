package app.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OpenSettingsRunnable implements Runnable {
    public final ActivityResultHandler handler;

    public OpenSettingsRunnable(ActivityResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Activity activity = handler.dialog.framework.getActivity();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
