package app.widget;

import android.content.Context;
import android.util.AttributeSet;

public class BytoSwitch extends BViewSwitch
{
	public BytoSwitch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
