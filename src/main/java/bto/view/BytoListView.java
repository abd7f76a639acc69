package bto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class BytoListView extends ListView
{
	public BytoListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
