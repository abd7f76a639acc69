/*
 * Downloads a call's recording in the background and then feeds the bytes to a player layout.
 * onBackground must run before onSuccess, because onSuccess reads the event that onBackground
 * stores.
 */
package app.api;

import androidx.annotation.NonNull;

import app.client.api.ByteResult;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallEvent;
import app.state.BKCallbackListener;
import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class RecordDownloadTask extends BKCallbackListener {

    public final BKRecodePlayerLayout layout;

    public final CallEvent request;

    public ByteResult event = null;

    public RecordDownloadTask(final BKRecodePlayerLayout l, final CallEvent r) {
        layout = l;
        request = r;
    }

    @Override
    public void onBackground(@NonNull final PushManager services) {
        event = services.recode.doDownload(request);
    }

    @Override
    public void onSuccess(final ResultCode code, final LoginResult result) {
        if (event.code() == ResultCode.SUCCESS) {
            layout.audioData = event.data();
            // position is set to the byte length of the audio, or 0 when no data came back, before
            // prepare is called.
            layout.position = layout.audioData != null ? layout.audioData.length : 0l;
            layout.prepare();
        } else if (event.code() == ResultCode.RATE_LIMITED) {
            ToastUtils.showToast(layout.getContext(), StringCipher.decryptString(""));
        }
    }

}
