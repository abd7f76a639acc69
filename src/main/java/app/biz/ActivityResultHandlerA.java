package app.biz;

import android.content.Intent;

import bto.callback.PageCallback;
import app.json.JsonObject;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

public class ActivityResultHandlerA implements PageCallback {
    public final BizMainActivity host;

    public ActivityResultHandlerA(BizMainActivity host) {
        this.host = host;
    }

    @Override
    public void on(int enc, int code, int page, JsonObject extras, Intent intent) {
        host.sendEvent(BKMainActivity.EVENT_NEXT, host);
    }
}
