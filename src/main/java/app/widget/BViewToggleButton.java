/*
 * A CompoundButton that applies a font read by DefaultApiPage from its attributes, with font
 * padding off, then keeps it by ignoring setTypeface. BViewRadioGroupLayout registers children of
 * this type as its exclusive choices. getString returns the label, or null when it is empty.
 */
package app.widget;

import app.api.DefaultApiPage;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

public class BViewToggleButton  extends CompoundButton
{
	public DefaultApiPage styleHelper = null;

	public BViewToggleButton(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.buttonStyle);
	}

	public BViewToggleButton(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.buttonStyle);
	}

	public BViewToggleButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		this.styleHelper = new DefaultApiPage();

		this.styleHelper.applyAttributes(context, attrs, defStyle, this);

		// super.setTypeface bypasses the override below, which would drop this call once
		// styleHelper.typeface is set.
		if (this.styleHelper.typeface != null)
		{
			// 폰트가 설정되는 경우에는 레이아웃에서 넓이를 지정하는 경우가 아닌 이상은 includeFontPadding을 끄도록 한다
			super.setTypeface(this.styleHelper.typeface);
			super.setIncludeFontPadding(false);
		}
	}

	@Nullable
	public String getString()
	{
		CharSequence text = this.getText();

		if (text == null || text.length() <= 0)
			return null;

		return text.toString();
	}

	// 폰트가 별도로 지정되지 않은 경우에만 폰트를 적용하도록 한다
	@Override
	public void setTypeface(@Nullable Typeface typeface)
	{
		// Calls made before styleHelper is assigned, as during the superclass constructor, pass
		// through. After that, a typeface is applied only when the attributes named none.
		if (this.styleHelper == null || this.styleHelper.typeface == null)
			super.setTypeface(typeface);
	}
}
