package bto.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.BViewSwitch;

public class ToggleSwitch extends BViewSwitch
{
	public ToggleSwitch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
