package byto.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BytoPageLinearLayout extends LinearLayout
{
	public interface Listener
	{
		void setPage(boolean animated, int pageIndex, int pageCount);
	}

	public Listener listener = null;

	public BytoPageLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public static Listener pagerOf(BytoPageLinearLayout layout)
	{
		return layout.listener;
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}
}
