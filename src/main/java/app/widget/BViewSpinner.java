/*
 * A spinner that reads text style attributes and wraps whatever adapter the superclass set up in a
 * SpinnerTextAdapter built with this spinner. It installs a SpinnerSelectListener, also built with
 * this spinner, as its item selection listener.
 */
package app.widget;

import app.api.SpinnerSelectListener;
import app.api.SpinnerTextAdapter;
import app.api.TextStyleAttributes;

import android.content.Context;
import android.util.AttributeSet;

import bto.listener.OnSelectListener;
import androidx.appcompat.widget.AppCompatSpinner;

public class BViewSpinner extends AppCompatSpinner
{
	public Context                context = null;
	public TextStyleAttributes    attrs = new TextStyleAttributes();
	public SpinnerTextAdapter     adapter = null;
	public OnSelectListener itemSelectedListener = null;

	public BViewSpinner(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.spinnerStyle);
	}

	public BViewSpinner(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.spinnerStyle);
	}

	public BViewSpinner(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// 일단 텍스트의 형식을 정한다
		this.context = context;
		this.attrs.applyAttributes(context, attrs, defStyle);

		// getAdapter returns the adapter set during the superclass constructor, if any, before the
		// wrapper replaces it.
		this.adapter = new SpinnerTextAdapter(this, this.getAdapter());

		this.setAdapter(this.adapter);
		this.setOnItemSelectedListener(new SpinnerSelectListener(this));
	}

	/**
	 * Only stores the listener in the public itemSelectedListener field.
	 */
	public void setOnSelectListener(OnSelectListener ItemSelectedLsistener)
	{
		this.itemSelectedListener = ItemSelectedLsistener;
	}
}
