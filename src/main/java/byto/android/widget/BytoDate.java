package byto.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.BViewDate;

public class BytoDate extends BViewDate
{
	public BytoDate(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
