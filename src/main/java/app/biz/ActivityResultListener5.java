/*
 * Page result callback that ignores the request code, result code, id, extras and intent it
 * receives, and always advances the main activity by posting the next-step event to it.
 */
package app.biz;

import android.content.Intent;

import bto.callback.PageCallback;
import app.json.JsonObject;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

public class ActivityResultListener5 implements PageCallback {


    public final BizMainActivity activity;


    public ActivityResultListener5(BizMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void on(int request, int result, int id, JsonObject extra, Intent data) {
        activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
    }
}
