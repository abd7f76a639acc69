/*
 * OK handler for the second version check's update sheet. It starts an intent whose data is a
 * generated prefix plus the package name, then finishes the activity.
 */
package app.biz;

import android.content.Intent;
import android.net.Uri;

import app.page.DialogControl;
import app.page.DialogListener;

public class OpenStoreIntentB implements DialogListener {
    public final FirestoreVersionCheckB dialog;

    public OpenStoreIntentB(FirestoreVersionCheckB dialog) {
        this.dialog = dialog;
    }

    @Override
    public void on(DialogControl control) {
        try {
            Intent intent = new Intent(bto.l5.a.p(""));
            intent.setData(Uri.parse(bto.l5.a.p("") + dialog.activity.getPackageName()));
            dialog.activity.startActivity(intent);
            dialog.activity.finish();
        } catch (Exception e) {
            // A failed launch still finishes the activity, the same as a successful one.
            dialog.activity.finish();
        }
    }
}
