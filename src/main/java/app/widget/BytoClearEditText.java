package app.widget;

import android.content.Context;
import android.util.AttributeSet;

public class BytoClearEditText extends BViewClearEditText
{
	public BytoClearEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
