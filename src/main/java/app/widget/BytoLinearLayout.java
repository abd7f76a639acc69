package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import bto.res.R;

public class BytoLinearLayout extends BViewLinearLayout
{
	public static class ViewAttributes
	{
		public int layoutId = 0;
		public String hint = null;
		public int callButtonMode = 0;

		public void applyAttributes(Context context, AttributeSet attrs, int defStyle)
		{
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BytoLinearLayout, defStyle, 0);
			for (int i = a.getIndexCount() - 1; i >= 0; i--)
			{
				int attr = a.getIndex(i);

				if (attr == R.styleable.BytoLinearLayout_layoutId)
					layoutId = a.getResourceId(attr, 0);
				else if (attr == R.styleable.BytoLinearLayout_android_hint)
					hint = a.getString(attr);
				else if (attr == R.styleable.BytoLinearLayout_callButtonMode)
					callButtonMode = a.getInt(attr, 0);
			}
			a.recycle();
		}
	}

	public ViewAttributes viewAttrs = new ViewAttributes();

	public BytoLinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		this.viewAttrs.applyAttributes(context, attrs, defStyle);
	}
}
