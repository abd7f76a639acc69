/*
 * One row of a call list. onFinishInflate looks up the child views by id and, when a check box
 * exists, wires check-change and row-click listeners. bind then pushes the current CallItem's
 * CallRecord and CallerInfo into those views. Any child reference can be null if the inflated
 * layout lacks that id, so bind null-checks some views directly and hands the rest to ViewUtils
 * helpers. bind reads the CallRecord without a null check, so every bound item must carry one.
 */
package com.pelrozo.lib.page.widget.list;

import app.api.CallLayoutCheckListener;
import app.api.CheckToggleListener;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import bto.e5.BKCallHelper;
import app.data.CallRecord;
import app.data.CallerInfo;
import bto.item.CallItem;
import bto.list.BKListItemLayout;
import app.log.FirestoreLogger;
import bto.res.R;

import byto.android.widget.BytoDate;
import byto.android.widget.BytoText;

import com.pelrozo.lib.page.widget.BKCallerLayout;

public class BKListItemCallLayout extends BKListItemLayout<CallItem, CallRecord>
{
	public CheckBox checkBox = null;
	public BKCallerLayout callerLayout = null;
	public ImageView photoImage = null;
	public BytoDate dateView = null;
	public BytoText summaryText = null;
	public ImageView callStatusIcon = null;
	public ImageView checkedIcon = null;
	public ImageView recordIcon = null;

	public BKListItemCallLayout(Context context)
	{
		this(context, null, 0);
	}

	public BKListItemCallLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BKListItemCallLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void bind()
	{
		// With no item assigned, bind leaves the views as they are.
		if (item != null)
		{
			CallRecord callRecord = item.getData();
			CallerInfo contactItem = item.getCallerInfo();

			if (checkBox != null)
			{
				checkBox.setChecked(item.isChecked());
			}
			if (callerLayout != null)
			{
				callerLayout.bindCall(callRecord, contactItem);
			}
			if (checkedIcon != null)
			{
				// INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
				// shift as items are checked and unchecked.
				if (item.isChecked())
				{
					checkedIcon.setVisibility(View.VISIBLE);
				}
				else
				{
					checkedIcon.setVisibility(View.INVISIBLE);
				}
			}

			ViewUtils.SetText(dateView, callRecord.idate());
			ViewUtils.SetText(summaryText, BKCallHelper.getStatusLabel(callRecord));
			ViewUtils.SetImage(photoImage, BKCallHelper.getStatusIcon(callRecord));

			// Each icon shows only for a positive value; zero or negative hides it but keeps its
			// space, for example cmseqno 0 hides the cmseq icon.
			ViewUtils.SetShow(callStatusIcon, callRecord.cmseqno() > 0 ? View.VISIBLE : View.INVISIBLE);
			ViewUtils.SetShow(recordIcon, callRecord.recode() > 0 ? View.VISIBLE : View.INVISIBLE);

			// Incoming CTC mode shows the incoming action instead of the outgoing one
			if (mode != null && mode.isCtcModeIncoming())
			{
				ViewUtils.SetShow(findViewById(R.id.outgoing_action), View.GONE);
				ViewUtils.SetShow(findViewById(R.id.incoming_action), View.VISIBLE);
			}
			else
			{
				ViewUtils.SetShow(findViewById(R.id.outgoing_action), View.VISIBLE);
				ViewUtils.SetShow(findViewById(R.id.incoming_action), View.GONE);
			}

			// A caller of fewer than 3 characters, such as an empty or two-digit number, disables
			// both actions. The casts need both ids to be TextViews or subclasses, or they throw.
			if (callRecord.caller().length() < 3)
			{
				ViewUtils.SetEnable((TextView) findViewById(R.id.outgoing_action), false);
				ViewUtils.SetEnable((TextView) findViewById(R.id.incoming_action), false);
			}
			else
			{
				ViewUtils.SetEnable((TextView) findViewById(R.id.outgoing_action), true);
				ViewUtils.SetEnable((TextView) findViewById(R.id.incoming_action), true);
			}

			if (summaryText != null)
			{
				// The summary drops to 10 dip only while FirestoreLogger reports enabled.
				if (FirestoreLogger.isEnabled())
				{
					summaryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
				}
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
		// The base class finishes its own inflation before the children are looked up.
		super.onFinishInflate();

		checkBox = (CheckBox) findViewById(R.id.check_box);
		callerLayout = (BKCallerLayout) findViewById(R.id.caller_layout);
		photoImage = (ImageView) findViewById(R.id.call_status_image);
		dateView = (BytoDate) findViewById(R.id.date_text);
		summaryText = (BytoText) findViewById(R.id.summary_text);
		callStatusIcon = (ImageView) findViewById(R.id.cmseq_icon);
		checkedIcon = (ImageView) findViewById(R.id.checked_icon);
		recordIcon = (ImageView) findViewById(R.id.record_icon);

		// The row click and check listeners are attached only when the layout has a check box, so
		// rows without one get neither.
		if (checkBox != null)
		{
			checkBox.setOnCheckedChangeListener(new CallLayoutCheckListener(this));
			this.setOnClickListener(new CheckToggleListener(this));
		}

		// The layout editor skips this, so design previews still show both icons. At runtime they
		// start INVISIBLE until bind decides them per item.
		if (!isInEditMode())
		{
			ViewUtils.SetShow(callStatusIcon, View.INVISIBLE);
			ViewUtils.SetShow(checkedIcon, View.INVISIBLE);
		}
	}
}
