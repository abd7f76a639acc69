/*
 * Extends the page's attribute handling to read two resource ids from its own styleable, after the
 * parent class has applied its own attributes.
 */
package app.api;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.config.R;

import androidx.annotation.Nullable;

public class ThemeStyledView extends DefaultApiPage
{
	/**
	 * -1 marks an id that no attribute supplied.
	 */
	public int firstResId = -1;
	public int secondResId = -1;

	@Override
	public void applyAttributes(Context context, @Nullable AttributeSet attr, int defStyle, View parent)
	{
		super.applyAttributes(context, attr, defStyle, parent);

		Resources.Theme theme = context.getTheme();
		if(theme != null){
			TypedArray a = theme.obtainStyledAttributes(attr, R.styleable.ThemeStyledView, defStyle, 0);
			if(a != null)
			{
				int count = a.getIndexCount();
				// Only attributes present in attr or defStyle are visited, so a missing one leaves
				// its field unchanged.
				for(int i=count -1; i >= 0; i--){
					int target = a.getIndex(i);

					if(target == R.styleable.ThemeStyledView_firstRes) {
						this.firstResId = a.getResourceId(target, -1);
					}else if(target == R.styleable.ThemeStyledView_secondRes){
						this.secondResId = a.getResourceId(target, -1);
					}
				}
			}

			a.recycle();
		}
	}
}
