/*
 * Data callback that ignores the event code and intent. On every call it has ViewSetPush recompute
 * overlay visibility for the holder's view.
 */
package app.api;

import android.content.Intent;

import app.callback.DataCallback;
import bto.d5.ViewSetPush;

public class PushListener implements DataCallback {

    public final PushHolder host;

    public PushListener(PushHolder holder) {
        this.host = holder;
    }

    @Override
    public void on(int event, Intent intent) {

        ViewSetPush.refreshOverlayVisibility(host.view);
    }
}
