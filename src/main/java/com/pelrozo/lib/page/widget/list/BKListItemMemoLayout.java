/*
 * One row of a memo list. onFinishInflate finds the check box, caller layout, memo text and date
 * view, and wires check and click listeners when a check box exists. bind fills them from the
 * item's MemoRecord and CallerInfo, with the caller section drawn by BKCallerLayout.bindCallEvent.
 */
package com.pelrozo.lib.page.widget.list;

import app.api.MemoCheckChangeListener;
import app.api.MemoItemClickListener;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.data.MemoRecord;
import app.data.CallerInfo;
import bto.item.CallListItem;
import bto.list.BKListItemLayout;
import bto.res.R;
import app.widget.BViewDate;
import app.widget.FontTextView;

import com.pelrozo.lib.page.widget.BKCallerLayout;

public class BKListItemMemoLayout extends BKListItemLayout<CallListItem, MemoRecord>
{
	public CheckBox checkBox = null;
	public BKCallerLayout callerLayout = null;
	public FontTextView memoView = null;
	public BViewDate dateView = null;

	public BKListItemMemoLayout(Context context)
	{
		this(context, null, 0);
	}

	public BKListItemMemoLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BKListItemMemoLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void bind()
	{
		if (item != null)
		{
			// memoRecord is used below without a null check, so a bound item must carry a
			// MemoRecord.
			MemoRecord memoRecord = item.getData();
			CallerInfo contactItem = item.getCallerInfo();

			if (checkBox != null)
			{
				checkBox.setChecked(item.isChecked());
			}
			if (callerLayout != null)
			{
				callerLayout.bindCallEvent(memoRecord, contactItem);
			}

			// The date shown is udate, not a creation date field.
			ViewUtils.SetText(dateView, memoRecord.udate());
			ViewUtils.SetText(memoView, memoRecord.memo());
		}
	}

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		checkBox = (CheckBox) findViewById(R.id.check_box);
		callerLayout = (BKCallerLayout) findViewById(R.id.caller_layout);
		memoView = (FontTextView) findViewById(R.id.content_text);
		dateView = (BViewDate) findViewById(R.id.date_text);

		// The click listener is registered with super.setOnClickListener and only when a check box
		// exists, so rows without a check box react to neither.
		if (checkBox != null)
		{
			checkBox.setOnCheckedChangeListener(new MemoCheckChangeListener(this));
			super.setOnClickListener(new MemoItemClickListener(this));
		}
	}
}
