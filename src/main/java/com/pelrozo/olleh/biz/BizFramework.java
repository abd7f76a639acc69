package com.pelrozo.olleh.biz;

import app.client.api.PushManager;
import app.data.CallLog;
import app.page.PageLifecycle;
import app.page.PageOption;
import app.page.inject.CloudConfig;
import app.push.BKPushCidInjectXXX;
import app.push.SmsPushInject;
import app.state.BKMessagingService;
import bto.d5.ViewLogin;
import androidx.annotation.StyleRes;
import bto.m4.BFrameworkActivity;

/**
 * The framework activity of the injected pages; the pop-up of the push data in its intent (the caller id
 * for a call, the message for an SMS), or the login page when it is opened without either.
 */
public class BizFramework extends BFrameworkActivity
{
    @Override @StyleRes
    public int getThemeResId()
    {
        return R.style.BytoApp_Activity;
    }

    @Override
    public PageLifecycle resolvePageInject(PageOption pageOption)
    {
        PageLifecycle inject = super.resolvePageInject(pageOption);
        CallLog push = inject == null ? getPushData() : null;
        if (push != null)
            inject = push.logic() == 500 ? new BKPushCidInjectXXX(push, CloudConfig.load(this)) : new SmsPushInject(push, CloudConfig.load(this));
        return inject != null ? inject : new ViewLogin();
    }

    public CallLog getPushData()
    {
        boolean push = BKMessagingService.ACTION_PUSH.equals(getIntent().getAction()) && PushManager.isPushData3(this, getIntent());
        return push ? PushManager.getPushData3(this, getIntent()) : null;
    }
}
