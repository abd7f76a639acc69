package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Collection;

import app.page.Page;
import bto.item.MemoItem;
import bto.res.R;

import com.pelrozo.lib.page.widget.list.BKListItemSmsLayout;

public class BKListLayoutSms extends LinearLayout {

    public static final int OVERFLOW_LIMIT = 3;

    public Page framework = null;
    public boolean overflow = false;

    public BKListLayoutSms(Context context) {
        this(context, null);
    }

    public BKListLayoutSms(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFramework(Page framework) {
        this.framework = framework;
    }

    public void setItems(Collection<MemoItem> items) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int position = 0;
        for (MemoItem item : items) {
            BKListItemSmsLayout view = (BKListItemSmsLayout) inflater.inflate(R.layout.list_item_sms, this, false);
            view.bind(position++, item);
            addView(view);
        }
        applyOverflow();
    }

    public void showOverflow() {
        overflow = true;
        applyOverflow();
    }

    public void hideOverflow() {
        overflow = false;
        applyOverflow();
    }

    private void applyOverflow() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(overflow || i < OVERFLOW_LIMIT ? VISIBLE : GONE);
        }
    }
}
