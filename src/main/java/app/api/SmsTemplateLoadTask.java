package app.api;

import androidx.annotation.NonNull;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import com.pelrozo.lib.page.widget.BKViewSmsTemplate;

public class SmsTemplateLoadTask extends BKCallbackListener {
    public final BKViewSmsTemplate layout;

    public SmsTemplateLoadTask(BKViewSmsTemplate layout) {
        this.layout = layout;
    }

    @Override
    public void onBackground(@NonNull PushManager api) {
        layout.templates = api.sms.doSmsTemplateCategory();
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        BKViewSmsTemplate.refreshTemplates(layout);
    }
}
