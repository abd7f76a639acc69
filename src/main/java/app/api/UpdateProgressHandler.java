/*
 * Turns message codes into actions on the update dialog: 1 cancels, 3 installs, 2 finishes, and
 * other codes do nothing. DownloadTask sends 3 after a completed download and 2 after a cancel or
 * a failure.
 */
package app.api;

import android.os.Handler;
import android.os.Message;

import bto.y4.BKUpdateDialogProgress;
import app.log.DebugLog;

public class UpdateProgressHandler extends Handler {
    public final BKUpdateDialogProgress progress;

    /**
     * The implicit no-argument Handler constructor binds this handler to the Looper of the
     * constructing thread, so messages are handled on that thread.
     */
    public UpdateProgressHandler(BKUpdateDialogProgress progress) {
        this.progress = progress;
    }

    @Override
    public void handleMessage(Message msg) {
        // Exceptions from the dialog actions are logged so they do not propagate out of
        // handleMessage.
        try {
            if (msg.what == 1) {
                BKUpdateDialogProgress.cancelFromRef(progress);
            } else if (msg.what == 3) {
                BKUpdateDialogProgress.installFromRef(progress);
            } else if (msg.what == 2) {
                BKUpdateDialogProgress.finishFromRef(progress);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
