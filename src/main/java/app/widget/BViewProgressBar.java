/*
 * A ProgressBar that defaults to the horizontal progress bar style when no style is given; its
 * attach and detach overrides only call through to ProgressBar.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BViewProgressBar  extends ProgressBar
{

	public BViewProgressBar(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.progressBarStyleHorizontal);
	}

	public BViewProgressBar(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}

	public BViewProgressBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}
}
