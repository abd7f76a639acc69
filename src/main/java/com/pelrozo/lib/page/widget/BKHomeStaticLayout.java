package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;

import app.api.ViewUtils;
import app.page.Page;
import bto.item.CallItem;
import bto.item.MemoItem;
import bto.res.R;

public class BKHomeStaticLayout extends LinearLayout {

    public Page framework = null;

    public BKHomeStaticLayout(Context context) {
        this(context, null);
    }

    public BKHomeStaticLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFramework(Page framework) {
        this.framework = framework;
    }

    public void setCallItems(Collection<CallItem> items) {
        ViewUtils.SetText((TextView) findViewById(R.id.call_count), String.valueOf(items.size()));
    }

    public void setSmsItems(Collection<MemoItem> items) {
        ViewUtils.SetText((TextView) findViewById(R.id.sms_count), String.valueOf(items.size()));
    }
}
