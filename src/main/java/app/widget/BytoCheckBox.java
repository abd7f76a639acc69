package app.widget;

import android.content.Context;
import android.util.AttributeSet;

public class BytoCheckBox extends BViewCheckBox
{
	public BytoCheckBox(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
