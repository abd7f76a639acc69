/*
 * A Switch that defaults to the platform switch style. The annotation silences the lint warning
 * about using Switch instead of the compat or Material versions, and performClick only calls
 * through.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

@SuppressLint("UseSwitchCompatOrMaterialCode")

public class BViewSwitch extends Switch
{
	public BViewSwitch(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.switchStyle);
	}

	public BViewSwitch(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.switchStyle);
	}

	public BViewSwitch(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean performClick()
	{
		return super.performClick();
	}
}
