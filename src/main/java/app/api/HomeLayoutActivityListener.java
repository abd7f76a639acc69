/*
 * Page callback tied to a home layout; its handler ignores every code, action, event and payload,
 * so registering it changes nothing.
 */
package app.api;

import android.content.Intent;

import app.json.JsonObject;
import bto.callback.PageCallback;
import com.pelrozo.lib.page.widget.BKHomeStaticLayout;

public class HomeLayoutActivityListener implements PageCallback {
    public final BKHomeStaticLayout layout;

    @Override // bto.callback.PageCallback
    public void on(int code, int action, int event, JsonObject object, Intent intent) {
    }

    public HomeLayoutActivityListener(BKHomeStaticLayout layout) {
        this.layout = layout;
    }
}
