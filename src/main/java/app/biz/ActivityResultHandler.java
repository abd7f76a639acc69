/*
 * Page callback that ignores every argument it receives and moves the main activity forward by
 * sending the next-step event.
 */
package app.biz;

import android.content.Intent;

import app.json.JsonObject;
import app.state.BKMainActivity;

import bto.callback.PageCallback;

import com.pelrozo.olleh.biz.BizMainActivity;

public class ActivityResultHandler implements PageCallback {
    public final BizMainActivity activity;

    public ActivityResultHandler(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void on(int instruction, int status, int taskId, JsonObject pageInfo, Intent data) {
        // Any instruction, status or result intent leads to the same next event, so no page
        // outcome can stop the flow here.
        activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
    }
}
