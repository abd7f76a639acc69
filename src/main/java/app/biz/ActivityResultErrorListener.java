/*
 * Page callback that ignores the request code, result code, error, JSON data and intent alike, and
 * sends EVENT_NEXT to the held activity with the activity as argument.
 */
package app.biz;

import android.content.Intent;

import bto.callback.PageCallback;
import app.json.JsonObject;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

public class ActivityResultErrorListener implements PageCallback {
    public final BizMainActivity activity;

    public ActivityResultErrorListener(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void on(int requestCode, int resultCode, int error, JsonObject data, Intent intent) {
        activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
    }
}
