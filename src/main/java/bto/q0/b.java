package bto.q0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class b {
    public static void J(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean P(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void z(Activity activity) {
        ActivityCompat.finishAffinity(activity);
    }
}
