package byto.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.FontTextView;

public class BytoText extends FontTextView
{
	public BytoText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
