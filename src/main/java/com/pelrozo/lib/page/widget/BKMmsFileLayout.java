package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.FileClickListener;
import app.api.TextStyleAttributes;
import app.data.FileEntry;
import app.data.FileEntryList;

public class BKMmsFileLayout extends LinearLayout {

    public TextStyleAttributes attrs = new TextStyleAttributes();

    public BKMmsFileLayout(Context context) {
        this(context, null, 0);
    }

    public BKMmsFileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKMmsFileLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs.applyAttributes(context, attrs, defStyle);
    }

    public void setData(FileEntryList files) {
        removeAllViews();
        if (files == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < files.size(); i++) {
            FileEntry file = files.data(i);
            TextView view = (TextView) inflater.inflate(attrs.textAppearanceId, this, false);
            view.setText(file.name());
            view.setOnClickListener(new FileClickListener(this, file.path()));
            addView(view);
        }
    }

    public void openFile(View view, String path) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
    }
}
