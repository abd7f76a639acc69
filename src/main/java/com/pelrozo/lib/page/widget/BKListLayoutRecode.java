package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.api.TextStyleAttributes;
import bto.list.RecodeItem;
import bto.list.RecodeList;
import bto.listener.OnRecodePlayListener;

import com.pelrozo.lib.page.widget.list.BKListItemRecodeLayout;

public class BKListLayoutRecode extends LinearLayout {

    public TextStyleAttributes attrs = new TextStyleAttributes();
    public OnRecodePlayListener playListener = null;

    public BKListLayoutRecode(Context context) {
        this(context, null, 0);
    }

    public BKListLayoutRecode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKListLayoutRecode(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs.applyAttributes(context, attrs, defStyle);
    }

    public void setOnRecodePlayListener(OnRecodePlayListener listener) {
        playListener = listener;
    }

    public void setItems(RecodeList items) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int position = 0;
        for (RecodeItem item : items) {
            BKListItemRecodeLayout view = (BKListItemRecodeLayout) inflater.inflate(attrs.textAppearanceId, this, false);
            view.setOnRecodePlayListener(playListener);
            view.bind(position++, item);
            addView(view);
        }
    }
}
