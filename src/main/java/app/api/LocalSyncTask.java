/*
 * Background task behind the local-sync confirmation dialog. onBackground runs the contact API's
 * local sync with the dialog's context, then sets the prompt flag in the settings and saves them.
 * onSuccess completes the dialog through its OK path.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import bto.y4.BKDialogConfirmLocalSync;
import app.state.BKCallbackListener;
import app.state.BKSettings;

public class LocalSyncTask extends BKCallbackListener {
    
    public final BKDialogConfirmLocalSync sync;
    public final BKSettings callback;

    public LocalSyncTask(BKDialogConfirmLocalSync dialog, BKSettings callback) {
        this.sync = dialog;
        this.callback = callback;
    }

    @Override
    public void onBackground(@NonNull PushManager api) {
        api.contact.doSyncLocal(sync.getContext(), true);
        callback.setPrompt(true);
        callback.save();
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult login) {
        BKDialogConfirmLocalSync.clickOk(sync);
    }
}
