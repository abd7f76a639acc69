/*
 * Page callback for the update progress dialog. It ignores every argument and sends an empty
 * message with what value 2 to the dialog's handler.
 */
package app.api;

import android.content.Intent;

import bto.callback.PageCallback;
import bto.y4.BKUpdateDialogProgress;
import app.json.JsonObject;

public class UpdateProgressListener implements PageCallback {
    public final BKUpdateDialogProgress progress;
    public UpdateProgressListener(BKUpdateDialogProgress progress) {
        this.progress = progress;
    }

    @Override
    public void on(int result, int requestCode, int resultCode, JsonObject data, Intent intent) {
        BKUpdateDialogProgress.getHandler(this.progress).sendEmptyMessage(2);
    }
}
