/*
 * A text view that, when its attributes name a focusTarget id, moves focus to the view with that
 * id anywhere under its root view when clicked. Its own click handler is installed through super.
 * Every later setOnClickListener call is ignored, so the focus jump cannot be replaced.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.config.ResourceIds;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class BViewFocusView extends FontTextView  
{
	public @IdRes int       focusTargetId = 0;

	public BViewFocusView(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.textViewStyle);
	}

	public BViewFocusView(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public BViewFocusView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		Resources.Theme theme = context.getTheme();

		if (theme != null)
		{
			TypedArray a = theme.obtainStyledAttributes(attrs, ResourceIds.styleable.FocusView, defStyle, 0);

			if (a != null)
			{
				int count = a.getIndexCount();

				// Only attributes actually present in the layout are visited. getResourceId falls
				// back to -1, which equals View.NO_ID.
				for (int i = count - 1; i >= 0; i--)
				{
					int index = a.getIndex(i);

					if (index == ResourceIds.styleable.FocusView_focusTarget)
						this.focusTargetId = a.getResourceId(index, -1);
				}
			}

			a.recycle();
		}

		if (this.focusTargetId != View.NO_ID)
			super.setOnClickListener((v) -> this.focusTarget(v));
	}

	// 외부에서 지정하는 클릭 리스너는 무시한다
	@Override
	public void setOnClickListener(@Nullable View.OnClickListener l)
	{
	}

	private void focusTarget(View v)
	{
		// The search starts at the root view, so the target can sit anywhere in the window's
		// hierarchy, not only under this view. An id that is not found does nothing.
		View view = this.getRootView();

		if (view != null)
		{
			view = view.findViewById(this.focusTargetId);

			if (view != null)
				view.requestFocus();
		}
	}
}
