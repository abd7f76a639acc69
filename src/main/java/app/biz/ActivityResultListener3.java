/*
 * Receives a page's result through PageCallback. Whatever the codes, data or intent are, it
 * advances the main activity by sending it EVENT_NEXT.
 */
package app.biz;

import android.content.Intent;

import bto.callback.PageCallback;
import app.json.JsonObject;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

/**
 * 페이지로부터 데이터를 수신하는 핸들러 클래스
 *
 */
public class ActivityResultListener3 implements PageCallback
{
    public final BizMainActivity activity;

    public ActivityResultListener3(BizMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void on(int resultCode, int requestCode, int callerPageId, JsonObject data, Intent intent)
    {
        // The activity passes itself as the event's second argument.
        activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
    }
}
