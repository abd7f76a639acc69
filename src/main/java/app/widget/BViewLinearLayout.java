/*
 * A LinearLayout that keeps text style attributes read by TextStyleAttributes and exposes their
 * textAppearanceId. It can also take over all children of another LinearLayout along with its
 * orientation.
 */
package app.widget;

import app.api.TextStyleAttributes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BViewLinearLayout extends LinearLayout  
{
	public TextStyleAttributes   attrs = null;

	public BViewLinearLayout(Context context)
	{
		this(context, (AttributeSet)null, 0);
	}
	public BViewLinearLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	public BViewLinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// 일단 텍스트의 형식을 정한다
		this.attrs = new TextStyleAttributes();
		this.attrs.applyAttributes(context, attrs, defStyle);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params)
	{
		super.addView(child, index, params);

		if (this.attrs != null)
		{
			if ((child instanceof TextView) == true)
				return;

			if ((child instanceof  BViewLinearLayout) == true)
				return;
		}
	}


	/**
	 * Returns 0 when no attributes object exists.
	 */
	public int getBytoLayout()
	{
		if (this.attrs != null)
			return this.attrs.textAppearanceId;

		return 0;
	}

	/**
	 * The child at index 0 is taken each time, so the children keep their order. Each child is
	 * removed from src before it is added, because a view that still has a parent cannot be added
	 * elsewhere. Each keeps its own LayoutParams, and the loop ends once src is empty.
	 */
	public void moveChildrenFrom(LinearLayout src)
	{
		this.setOrientation(src.getOrientation());

		while(src.getChildCount() > 0)
		{
			View child = src.getChildAt(0);
			ViewGroup.LayoutParams params = child.getLayoutParams();

			src.removeViewAt(0);
			this.addView(child, params);
		}
	}
}
