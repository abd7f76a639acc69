/*
 * An auto-complete text field for phone numbers backed by contact suggestions. The constructor
 * loads text style attributes and may apply a typeface. setLayoutData stores the contact data,
 * then installs a ContactSuggestAdapter and a ContactCompleteItemClick, both built around this
 * view. The constructors set no adapter, so suggestions depend on setLayoutData having been
 * called. getNumberString extracts digits from whatever text is currently typed.
 */
package com.pelrozo.lib.page.widget.contact;

import app.api.ContactCompleteItemClick;
import app.api.ContactSuggestAdapter;
import app.api.TextStyleAttributes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import bto.contact.ContactData;
import bto.item.ContactItem;
import bto.util.PhoneNumberUtil;

public class BKContactCompleteText extends androidx.appcompat.widget.AppCompatAutoCompleteTextView
{
	public interface OnItemClickListener
	{
		void onItemClick(ContactItem item);
	}

	public TextStyleAttributes attributes = new TextStyleAttributes();
	public ContactData layoutData = null;
	public ContactSuggestAdapter adapter = null;
	public OnItemClickListener itemClickListener = null;

	public BKContactCompleteText(Context context)
	{
		// Both shorter constructors pass the platform auto-complete style attribute, so the
		// default theming of an AutoCompleteTextView still applies.
		this(context, null, android.R.attr.autoCompleteTextViewStyle);
	}

	public BKContactCompleteText(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
	}

	public BKContactCompleteText(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		// Attributes must be loaded before the checks below read textStyle and typeface.
		attributes.applyAttributes(context, attrs, defStyleAttr);

		if (attributes.textStyle > 0)
		{
			setText(getText(), BufferType.NORMAL);
		}
		if (attributes.typeface != null)
		{
			super.setTypeface(attributes.typeface);
			// Drops the extra top and bottom font padding Android adds, only when a custom
			// typeface was loaded.
			super.setIncludeFontPadding(false);
		}
	}

	@Nullable
	public String getNumberString()
	{
		CharSequence number = getText();
		// Text under 3 characters returns null without parsing; for example "12" gives null and
		// "010" reaches the parser.
		if (number != null && number.length() >= 3)
		{
			PhoneNumberUtil.Parser phone = new PhoneNumberUtil.Parser();
			if (phone.parse(number.toString()))
			{
				return phone.getDigits();
			}

			return phone.getDigits();
		}
		return null;
	}

	public void setLayoutData(ContactData data)
	{
		this.layoutData = data;
		adapter = new ContactSuggestAdapter(this, getContext());
		setAdapter(adapter);
		setOnItemClickListener(new ContactCompleteItemClick(this));
	}

	/**
	 * Only stores the listener in itemClickListener and registers nothing with the view, so it
	 * fires only where other code reads that field.
	 */
	public void setOnItemClickListener(OnItemClickListener listener)
	{
		itemClickListener = listener;
	}
}
