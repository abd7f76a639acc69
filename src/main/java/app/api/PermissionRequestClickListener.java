/*
 * On click, asks the system for a single runtime permission named by a decoded string. The outcome
 * arrives in the activity's permission-result callback under Page.REQUEST_PERMISSIONS.
 */
package app.api;

import app.page.Page;
import androidx.core.app.ActivityCompat;
import android.view.View;

import bto.m4.BFrameworkActivity;

public class PermissionRequestClickListener implements View.OnClickListener {
    public final BFrameworkActivity activity;

    public PermissionRequestClickListener(BFrameworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode("")}, Page.REQUEST_PERMISSIONS);
    }
}
