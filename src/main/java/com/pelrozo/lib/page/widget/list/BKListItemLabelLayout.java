/*
 * A list row that shows a LabelItem's label in the label_text view. The view is found once in
 * onFinishInflate and filled on each bind.
 */
package com.pelrozo.lib.page.widget.list;

import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;

import app.data.TextMode;
import bto.item.LabelItem;
import bto.list.BKListItemLayout;
import bto.res.R;

import byto.android.widget.BytoText;

public class BKListItemLabelLayout extends BKListItemLayout<LabelItem, TextMode>
{
	public BytoText labelText = null;

	public BKListItemLabelLayout(Context context)
	{
		this(context, null, 0);
	}

	public BKListItemLabelLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BKListItemLabelLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void bind()
	{
		// Without an item nothing is written, so the view keeps its previous label.
		if (item != null)
		{
			LabelItem child = item;
			ViewUtils.SetText(labelText, child.getLabel());
		}
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		// The lookup may yield null if the layout lacks label_text; bind passes the field to
		// ViewUtils as it is.
		labelText = (BytoText) findViewById(R.id.label_text);
	}
}
