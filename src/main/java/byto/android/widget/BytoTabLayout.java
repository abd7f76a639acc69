package byto.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.TabItemLayout;

public class BytoTabLayout extends TabItemLayout
{
	public BytoTabLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
