/*
 * Bridges a page result to an OpenPage callback and then starts a session API call that forwards
 * back to this object.
 */
package app.api;

import android.content.Intent;

import app.args.OpenPage;
import app.args.PageResult;
import bto.callback.PageCallback;
import app.json.JsonObject;
import app.page.Page;
import app.page.inject.LBKSession;

public class ResultCallback implements PageCallback {

    public final OpenPage.Callback listener;
    public final Page session;

    public ResultCallback(OpenPage.Callback listener, Page session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public void on(int status, int placeholderA, int placeholderB, JsonObject resultData, Intent intent) {
        // Nothing happens without a listener or result data, and no API call is started in either
        // case.
        if (listener != null) {
            if (resultData != null) {
                // The listener receives the wrapped result before the API call is issued.
                listener.on(new PageResult(resultData));
                LBKSession.DoApi(session, new ForwardingCallback(this));
            }
        }
    }
}
