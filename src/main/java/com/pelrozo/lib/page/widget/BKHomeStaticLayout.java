package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.page.Page;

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
}
