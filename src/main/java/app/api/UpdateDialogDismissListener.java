/*
 * Dismiss listener tied to an update progress dialog; its handler is empty, so dismissing the
 * dialog triggers no further work.
 */
package app.api;

import android.content.DialogInterface;

import bto.y4.BKUpdateDialogProgress;

public class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BKUpdateDialogProgress progress;

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public UpdateDialogDismissListener(BKUpdateDialogProgress progress) {
        this.progress = progress;
    }
}
