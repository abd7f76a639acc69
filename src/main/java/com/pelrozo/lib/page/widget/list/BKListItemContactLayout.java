/*
 * One row of a contact tree list. A row shows either a group entry, when the item carries a
 * FileItem, or a contact, when it carries only CallerInfo. onFinishInflate finds the child views
 * and wires check and click listeners. bind switches icons and texts between the two shapes and
 * picks one phone number to display. checkedChangeListener is held here for the listeners to use.
 */
package com.pelrozo.lib.page.widget.list;

import app.api.ContactCheckListener;
import app.api.ContactItemClickListener;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.data.CallerInfo;
import app.data.FileItem;
import app.data.PhoneRecord;
import androidx.annotation.Nullable;
import bto.item.BKItemContactTree;
import bto.list.BKListItemLayout;
import bto.listener.OnListCheckedChangeListener;
import app.client.api.AdType;
import app.client.api.PhoneType;
import bto.res.R;
import app.widget.FontTextView;

public class BKListItemContactLayout extends BKListItemLayout<BKItemContactTree, FileItem>
{
	public CheckBox checkBox = null;
	public ImageView contactIcon = null;
	public ImageView typeIcon = null;
	public FontTextView nameView = null;
	public FontTextView phoneView = null;
	public ImageView expandIcon = null;
	public ImageView starIcon = null;

	public OnListCheckedChangeListener checkedChangeListener = null;

	public BKListItemContactLayout(Context context)
	{
		this(context, null, 0);
	}

	public BKListItemContactLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BKListItemContactLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void bind()
	{
		if (item != null)
		{
			FileItem fileRecord = item.getData();
			CallerInfo contactItem = item.getCallerInfo();

			if (checkBox != null)
			{
				// A disabled item keeps its checked state but the user cannot toggle its box.
				checkBox.setEnabled(!item.isDisabled());
				checkBox.setChecked(item.isChecked());
			}

			// The FileItem branch wins when both are present; the phone lookup below still runs if
			// CallerInfo also exists.
			if (fileRecord != null)
			{
				ViewUtils.SetShow(contactIcon, View.VISIBLE);
				ViewUtils.SetShow(typeIcon, View.GONE);
				ViewUtils.SetText(nameView, fileRecord.name());
				ViewUtils.SetShow(expandIcon, View.VISIBLE);
				ViewUtils.SetShow(starIcon, View.GONE);
			}
			else if (contactItem != null)
			{
				ViewUtils.SetShow(contactIcon, View.GONE);
				// AdType.NONE hides the type icon but keeps its space; any other type shows it.
				ViewUtils.SetShow(typeIcon, contactItem.type() == AdType.NONE ? View.INVISIBLE : View.VISIBLE);
				ViewUtils.SetText(nameView, contactItem.name());
				ViewUtils.SetShow(expandIcon, View.GONE);
				// Only a starred value of exactly 1 shows the star.
				ViewUtils.SetShow(starIcon, contactItem.starred() == 1 ? View.VISIBLE : View.GONE);
			}

			if (phoneView != null && contactItem != null)
			{
				// Show the first number found, in order of phone type preference
				PhoneRecord primaryPhone = contactItem.phone(PhoneType.MOBILE);
				// The lookup order is MOBILE, WORK, HOME, then OTHER. For example, a contact with
				// only a HOME number shows that number, and one with none clears the text to "".
				if (primaryPhone == null)
				{
					primaryPhone = contactItem.phone(PhoneType.WORK);
					if (primaryPhone == null)
					{
						primaryPhone = contactItem.phone(PhoneType.HOME);
						if (primaryPhone == null)
						{
							PhoneRecord phone1 = contactItem.phone(PhoneType.OTHER);
							ViewUtils.SetText(phoneView, phone1 != null ? phone1.number() : "");
							// Returning here is needed: the OTHER branch has already set the text,
							// and primaryPhone is still null, so the final SetText would
							// dereference null.
							return;
						}
					}
				}
				ViewUtils.SetText(phoneView, primaryPhone.number());
			}
		}
	}

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		contactIcon = (ImageView) findViewById(R.id.group_icon);
		typeIcon = (ImageView) findViewById(R.id.type_icon);
		checkBox = (CheckBox) findViewById(R.id.check_box);
		nameView = (FontTextView) findViewById(R.id.name_text);
		phoneView = (FontTextView) findViewById(R.id.number_text);
		expandIcon = (ImageView) findViewById(R.id.expand_icon);
		starIcon = (ImageView) findViewById(R.id.star_icon);

		if (checkBox != null)
		{
			checkBox.setOnCheckedChangeListener(new ContactCheckListener(this));
			// Like the call row, the click listener is installed only when a check box exists.
			super.setOnClickListener(new ContactItemClickListener(this));
		}
	}

	public void setOnListCheckedChangeListener(@Nullable OnListCheckedChangeListener listener)
	{
		checkedChangeListener = listener;
	}
}
