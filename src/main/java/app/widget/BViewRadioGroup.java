/*
 * A RadioGroup subclass with public fields for a list of BViewButton2 buttons, a selected index
 * and an update flag; its addView override hands every child straight to RadioGroup.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import java.util.LinkedList;

public class BViewRadioGroup extends RadioGroup
{
	public LinkedList<BViewButton2> buttons = new LinkedList<BViewButton2>();
	public int                          selectedIndex = 0;
	public boolean						 updatingChecked = false;

	public BViewRadioGroup(Context context)
	{
		super(context);
	}
	public BViewRadioGroup(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params)
	{
		super.addView(child, params);
	}
}
