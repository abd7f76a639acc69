/*
 * A check box that takes its font from attributes read by DefaultApiPage and, when one is given,
 * applies it with font padding turned off. Unlike the button classes, it does not override
 * setTypeface, so a later call replaces that font.
 */
package app.widget;

import app.api.DefaultApiPage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class BViewCheckBox  extends AppCompatCheckBox
{
	public DefaultApiPage styleHelper = null;

	public BViewCheckBox(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.checkboxStyle);
	}

	public BViewCheckBox(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.checkboxStyle);
	}

	public BViewCheckBox(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		this.styleHelper = new DefaultApiPage();

		this.styleHelper.applyAttributes(context, attrs, defStyle, this);

		if (this.styleHelper.typeface != null)
		{
			// 폰트가 설정되는 경우에는 레이아웃에서 넓이를 지정하는 경우가 아닌 이상은 includeFontPadding을 끄도록 한다
			super.setTypeface(this.styleHelper.typeface);
			super.setIncludeFontPadding(false);
		}
	}
}
