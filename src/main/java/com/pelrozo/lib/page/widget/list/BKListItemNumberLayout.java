/*
 * One row of a number list showing a number and, when known, a contact name. onFinishInflate finds
 * the check box and two texts and wires check and row-click listeners when a check box exists.
 * bind reads the number from the item's TextMode data and the name from its CallerInfo.
 * checkedChangeListener is stored for the listeners to use.
 */
package com.pelrozo.lib.page.widget.list;

import app.api.NumberItemClickListener;
import app.api.NumberLayoutCheckListener;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.data.CallerInfo;
import app.data.TextMode;
import androidx.annotation.Nullable;
import bto.item.ContactItem;
import bto.list.BKListItemLayout;
import bto.listener.OnListCheckedChangeListener;
import bto.res.R;

import byto.android.widget.BytoText;

public class BKListItemNumberLayout extends BKListItemLayout<ContactItem, TextMode>
{
	public CheckBox checkBox = null;
	public BytoText numberText = null;
	public BytoText nameText = null;

	public OnListCheckedChangeListener checkedChangeListener = null;

	public BKListItemNumberLayout(Context context)
	{
		this(context, null, 0);
	}

	public BKListItemNumberLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BKListItemNumberLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void bind()
	{
		if (item != null)
		{
			// Despite its name this is the TextMode data, and it is dereferenced without a null
			// check.
			TextMode callerInfo = item.getData();
			CallerInfo contactItem = item.getCallerInfo();

			if (checkBox != null)
			{
				checkBox.setChecked(item.isChecked());
			}

			ViewUtils.SetText(numberText, callerInfo.text());

			if (contactItem != null)
			{
				ViewUtils.SetText(nameText, contactItem.name());
			}
			else
			{
				// With no CallerInfo the name is cleared, so the row shows no name left from an
				// earlier bind.
				ViewUtils.SetText(nameText, null);
			}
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

		checkBox = (CheckBox) findViewById(R.id.check_box);
		numberText = (BytoText) findViewById(R.id.number_text);
		nameText = (BytoText) findViewById(R.id.name_text);

		if (checkBox != null)
		{
			// Without a check box neither the check listener nor the row click is attached.
			checkBox.setOnCheckedChangeListener(new NumberLayoutCheckListener(this));
			this.setOnClickListener(new NumberItemClickListener(this));
		}
	}

	public void setOnListCheckedChangeListener(@Nullable OnListCheckedChangeListener listener)
	{
		checkedChangeListener = listener;
	}
}
