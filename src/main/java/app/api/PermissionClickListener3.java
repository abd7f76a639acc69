/*
 * Click handler that asks Android, through ActivityCompat, for two permissions on the held
 * activity, tagging the request with Page.REQUEST_PERMISSIONS so the activity's permission result
 * callback can recognise it.
 */
package app.api;

import app.page.Page;
import androidx.core.app.ActivityCompat;
import android.view.View;

import bto.m4.BFrameworkActivity;

public class PermissionClickListener3 implements View.OnClickListener {

    public final BFrameworkActivity activity;

    public PermissionClickListener3(BFrameworkActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        ActivityCompat.requestPermissions(this.activity, new String[]{HttpRequest.decryptString(""), ResultHolder.xorChars("")}, Page.REQUEST_PERMISSIONS);
    }
}
