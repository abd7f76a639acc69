package com.pelrozo.olleh.biz;

import app.page.PageLifecycle;
import app.page.PageOption;
import bto.d5.ViewLogin;
import bto.h.f1;
import bto.m4.BFrameworkActivity;

/**
 * The framework activity of the injected pages; the login page when it is opened without one.
 */
public class BizFramework extends BFrameworkActivity
{
    @Override @f1
    public int getThemeResId()
    {
        return R.style.BytoApp_Activity;
    }

    @Override
    public PageLifecycle resolvePageInject(PageOption pageOption)
    {
        PageLifecycle inject = super.resolvePageInject(pageOption);
        return inject != null ? inject : new ViewLogin();
    }
}
