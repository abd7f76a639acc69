package app.api;

import android.content.Intent;

import app.args.OpenPage;
import app.args.PageResult;
import app.json.JsonObject;
import bto.callback.PageCallback;

public class ActivityResultAdapter implements PageCallback {
    public final OpenPage.Callback callback;

    public ActivityResultAdapter(OpenPage.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void on(int requestCode, int index, int count, JsonObject data, Intent intent) {
        if (this.callback != null) {
            this.callback.on(new PageResult(data));
        }
    }
}
