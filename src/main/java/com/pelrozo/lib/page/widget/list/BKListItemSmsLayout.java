/*
 * One row of a message list covering SMS and MMS records. onFinishInflate finds the child views,
 * hides the status and file icons, and wires check, row-click and status-button listeners. bind
 * first resets the icons, file label, attachment layout and message icon to hidden or empty. It
 * then fills the texts and shows only what the current record needs: attachment views for MMS, a
 * status button for failed sends, and the incoming or outgoing action. The constructor reads
 * TextStyleAttributes, whose fontResId decides the attachment-only placeholder.
 */
package com.pelrozo.lib.page.widget.list;

import app.api.JsonXmlCodec;
import app.api.ListItemSmsClickListener;
import app.api.SmsItemCheckListener;
import app.api.TextStyleAttributes;
import app.api.ToggleClickListener;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.CallerInfo;
import app.data.MessageRecord;
import bto.item.MemoItem;
import bto.list.BKListItemLayout;
import app.client.api.MsgKind;
import app.client.api.SmsStatus;
import bto.res.R;
import app.widget.BytoButton2;
import app.widget.FontTextView;

import byto.android.widget.BytoDate;
import byto.android.widget.BytoText;

import com.pelrozo.lib.page.widget.BKCallerLayout;
import com.pelrozo.lib.page.widget.BKMmsFileLayout;

public class BKListItemSmsLayout extends BKListItemLayout<MemoItem, MessageRecord>
{
	public CheckBox checkBox = null;
	public BKCallerLayout callerLayout = null;
	public BKMmsFileLayout mmsFileLayout = null;
	public BytoText messageText = null;
	public BytoDate dateView = null;
	public FontTextView fileLabelView = null;
	public FontTextView calleeView = null;
	public ImageView noFileIcon = null;
	public ImageView fileIcon = null;
	public BytoButton2 statusIcon = null;

	public TextStyleAttributes attributes = new TextStyleAttributes();

	public BKListItemSmsLayout(Context context)
	{
		this(context, null, 0);
	}

	public BKListItemSmsLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BKListItemSmsLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		// fontResId from these attributes is checked in bind; zero means no placeholder icon is
		// drawn.
		attributes.applyAttributes(context, attrs, defStyleAttr);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params)
	{
		super.addView(child, index, params);
	}

	@Override
	public void bind()
	{
		if (item != null)
		{
			// messageRecord is dereferenced throughout without a null check, so a bound item must
			// carry one.
			MessageRecord messageRecord = item.getData();
			CallerInfo contactItem = item.getCallerInfo();

			if (checkBox != null)
			{
				checkBox.setChecked(item.isChecked());
			}
			if (callerLayout != null)
			{
				callerLayout.bindContact(messageRecord, contactItem);
			}

			// Everything record-specific is hidden or cleared first, so a row bound earlier to an
			// MMS or failed message does not keep those views.
			ViewUtils.SetShow(noFileIcon, View.GONE);
			ViewUtils.SetShow(fileIcon, View.GONE);
			ViewUtils.SetShow(statusIcon, View.GONE);
			ViewUtils.SetShow(fileLabelView, View.GONE);

			ViewUtils.SetText(messageText, messageRecord.msg());
			// Clearing the compound drawables undoes the placeholder icon an earlier
			// attachment-only message may have set.
			ViewUtils.SetIcon(messageText, 0, 0, 0, 0);
			ViewUtils.SetText(dateView, messageRecord.idate());
			ViewUtils.SetText(calleeView, messageRecord.callee());
			ViewUtils.SetShow(mmsFileLayout, View.GONE);

			// Only MMS records reach the attachment handling; SMS keeps the reset state.
			if (messageRecord.kind() == MsgKind.MMS)
			{
				// A non-null, non-empty file list counts as having attachments; null and empty
				// both fall to the no-file branch.
				if (messageRecord.file() != null && messageRecord.file().size() > 0)
				{
					ViewUtils.SetShow(fileIcon, View.VISIBLE);
					ViewUtils.SetText(fileLabelView, JsonXmlCodec.unscramble((Object) ""), View.GONE);
					if (mmsFileLayout != null)
					{
						mmsFileLayout.setData(messageRecord.file());
						mmsFileLayout.setVisibility(View.VISIBLE);
					}

					// Attachment-only message: show a placeholder text with an icon
					if (messageRecord.msg().length() <= 0)
					{
						if (attributes.fontResId != 0)
						{
							String symbol = ViewUtils.decodeText("");
							ViewUtils.SetText(messageText, symbol);
							// The icon goes in the first (start) drawable slot, with the other
							// three slots cleared.
							ViewUtils.SetIcon(messageText, attributes.fontResId, 0, 0, 0);
						}
					}
				}
				else
				{
					// An MMS without files shows the no-file icon. Its attachment layout gets null
					// data and is hidden.
					ViewUtils.SetShow(noFileIcon, View.VISIBLE);
					ViewUtils.SetText(fileLabelView, JsonXmlCodec.unscramble((Object) ""), View.GONE);
					if (mmsFileLayout != null)
					{
						mmsFileLayout.setData(null);
						mmsFileLayout.setVisibility(View.GONE);
					}
				}
			}

			// Only the FAILED status shows the status button; the reset above hides it for every
			// other status.
			if (messageRecord.status() == SmsStatus.FAILED)
			{
				ViewUtils.SetShow(statusIcon, View.VISIBLE);
			}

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

			// The same 3-character rule as the call row: shorter callers disable both actions, and
			// the casts need TextView-based views.
			if (messageRecord.caller().length() < 3)
			{
				ViewUtils.SetEnable((TextView) findViewById(R.id.outgoing_action), false);
				ViewUtils.SetEnable((TextView) findViewById(R.id.incoming_action), false);
			}
			else
			{
				ViewUtils.SetEnable((TextView) findViewById(R.id.outgoing_action), true);
				ViewUtils.SetEnable((TextView) findViewById(R.id.incoming_action), true);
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
		callerLayout = (BKCallerLayout) findViewById(R.id.caller_layout);

		messageText = (BytoText) findViewById(R.id.content_text);
		dateView = (BytoDate) findViewById(R.id.date_text);
		mmsFileLayout = (BKMmsFileLayout) findViewById(R.id.mms_file_layout);
		fileLabelView = (FontTextView) findViewById(R.id.file_label_text);
		noFileIcon = (ImageView) findViewById(R.id.no_file_icon);
		fileIcon = (ImageView) findViewById(R.id.file_icon);
		calleeView = (FontTextView) findViewById(R.id.callee_text);
		statusIcon = (BytoButton2) findViewById(R.id.status_button);

		// Hidden at inflation so nothing flashes before the first bind decides them.
		ViewUtils.SetShow(noFileIcon, View.GONE);
		ViewUtils.SetShow(fileIcon, View.GONE);
		ViewUtils.SetShow(statusIcon, View.GONE);

		// Check and row-click listeners are attached only when the layout has a check box.
		if (checkBox != null)
		{
			checkBox.setOnCheckedChangeListener(new SmsItemCheckListener(this));
			this.setOnClickListener(new ToggleClickListener(this));
		}

		// The status button handles its own clicks separately from the row click.
		if (statusIcon != null)
		{
			statusIcon.setOnClickListener(new ListItemSmsClickListener(this));
		}
	}
}
