/*
 * When the dialog is dismissed, calls the loading dialog's listener with that loading dialog, if a
 * listener is set.
 */
package app.api;

import android.content.DialogInterface;

public class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    public final LoadingDialog host;

    public DialogDismissListener2(LoadingDialog host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With no listener set, the dismissal is ignored.
        if (LoadingDialog.getListener(this.host) != null) {
            LoadingDialog.getListener(this.host).on(this.host);
        }
    }
}
