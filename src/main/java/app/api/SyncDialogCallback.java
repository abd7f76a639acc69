/*
 * Result listener for the local-sync confirmation. A which value of 0 starts the sync request; any
 * other value shows the sync-failed toast and cancels the dialog.
 */
package app.api;

import app.config.ResourceIds;
import bto.y4.BKDialogConfirmLocalSync;
import app.page.ResultListener;

public class SyncDialogCallback implements ResultListener {
    
    public final BKDialogConfirmLocalSync sync;

    public SyncDialogCallback(BKDialogConfirmLocalSync sync) {
        this.sync = sync;
    }

    @Override
    public void on(String result, int which) {
        if (which == 0) {
            BKDialogConfirmLocalSync.doRequest(sync);
        } else {
            ToastUtils.showToastRes(sync.getContext(), ResourceIds.string.message_sync_failed);
            BKDialogConfirmLocalSync.clickCancel(sync);
        }
    }
}
