package com.pelrozo.olleh.biz;

import app.state.BKActivity;
import bto.h.f1;

public class BizActivity extends BKActivity
{
    @Override @f1
    public int getThemeResId()
    {
        return R.style.BytoApp_Activity;
    }
}
