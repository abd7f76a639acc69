/*
 * A linear layout that makes its BViewToggleButton children act as one exclusive choice. Each such
 * child added is listened to and appended to buttons, and checking one unchecks the previously
 * checked button. checkedIndex starts at 0, so the first registered button counts as checked until
 * another is chosen.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.LinkedList;

public class BViewRadioGroupLayout extends BViewLinearLayout
{
	public LinkedList<BViewToggleButton> buttons = new LinkedList<BViewToggleButton>();
	public int                          checkedIndex = 0;
	public boolean						 updatingChecked = false;

	public BViewRadioGroupLayout(Context context)
	{
		super(context);
	}
	public BViewRadioGroupLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}
	public BViewRadioGroupLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params)
	{
		// moveChildrenFrom adds through this two-argument overload too, so moved toggle buttons
		// are registered here. Indices in buttons follow the order of addition.
		super.addView(child, params);

		if ((child instanceof BViewToggleButton) == true)
		{
			((BViewToggleButton)child).setOnCheckedChangeListener((chidl,checked) -> this.onChildChecked(chidl, checked));
			this.buttons.add((BViewToggleButton) child);
		}
	}

	private void onChildChecked(CompoundButton child, boolean checked)
	{
		// Unchecking also fires this and is ignored, so a button turning off never changes
		// checkedIndex.
		if (checked == false)
			return;

		int index = this.buttons.indexOf(child);

		this.setCheckedByIndex(index);
	}

	public void setCheckedByIndex(int index)
	{
		// setChecked below fires the children's listeners, which call back into this method; the
		// flag makes those nested calls return at once. With A, B and C and checkedIndex 0,
		// checking C unchecks A, keeps C checked and sets checkedIndex to 2.
		if (this.updatingChecked == true)
			return;

		this.updatingChecked = true; 

		if (this.checkedIndex >= 0)
			this.buttons.get(this.checkedIndex).setChecked(false);

		this.buttons.get(index).setChecked(true);
		this.checkedIndex = index;
		this.updatingChecked = false; 
	}
}
