package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Collection;

import app.data.CallRecord;
import app.page.Page;
import bto.item.CallItem;
import bto.item.ListItem;
import bto.res.R;

import com.pelrozo.lib.page.widget.list.BKListItemCallLayout;

public class BKListLayoutCall extends LinearLayout {

    public static final int OVERFLOW_LIMIT = 3;

    public Page framework = null;
    public boolean overflow = false;

    public BKListLayoutCall(Context context) {
        this(context, null);
    }

    public BKListLayoutCall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFramework(Page framework) {
        this.framework = framework;
    }

    public void setItems(Collection<? extends ListItem<CallRecord>> items) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int position = 0;
        for (ListItem<CallRecord> item : items) {
            BKListItemCallLayout view = (BKListItemCallLayout) inflater.inflate(R.layout.list_item_call, this, false);
            view.bind(position++, (CallItem) item);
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
