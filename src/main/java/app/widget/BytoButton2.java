package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import bto.res.R;

public class BytoButton2 extends BViewButton2
{
	public static class ButtonAttributes
	{
		public String toggleText = null;

		public void applyAttributes(Context context, AttributeSet attrs, int defStyle)
		{
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BytoButton2, defStyle, 0);
			toggleText = a.getString(R.styleable.BytoButton2_toggleText);
			a.recycle();
		}
	}

	public ButtonAttributes buttonAttrs = new ButtonAttributes();

	public BytoButton2(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.buttonStyle);
	}

	public BytoButton2(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		this.buttonAttrs.applyAttributes(context, attrs, defStyle);
	}
}
