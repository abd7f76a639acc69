/*
 * Callback for a page request: success runs the optional onDone action, and an error shows a
 * message dialog whose close handler receives the result code.
 */
package app.api;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.config.ResourceIds;
import app.page.inject.LBKPage;
import app.state.BKCallbackListener;
import androidx.annotation.Nullable;

public class PageRequestCallback extends BKCallbackListener {
    public final LBKPage page;
    public final Runnable onDone;

    @Override
    public void onError(ResultCode res, @Nullable LoginResult result) {
        int strid;
        // REJECTED and NONE each get their own message; every other error code shares the generic
        // failure text.
        if (res == ResultCode.REJECTED) {
            strid = ResourceIds.Strings.request_rejected;
        } else if (res == ResultCode.NONE) {
            strid = ResourceIds.Strings.request_no_result;
        } else {
            strid = ResourceIds.Strings.request_failed;
        }
        ConfirmBottomSheet dialog = new TextDialog(LBKPage.getPage(this.page), strid);
        dialog.setOnClose(new OpenPageListener2(this, res));
        dialog.show();
    }

    @Override
    public void onSuccess(ResultCode res, LoginResult result) {
        // onDone may be null, and then success does nothing.
        if (this.onDone != null) {
            this.onDone.run();
        }
    }

    public PageRequestCallback(LBKPage page, Runnable onDone) {
        this.page = page;
        this.onDone = onDone;
    }
}
