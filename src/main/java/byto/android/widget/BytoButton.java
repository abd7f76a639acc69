package byto.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.BViewButton2;

public class BytoButton extends BViewButton2
{
	public BytoButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
