/*
 * A DatePicker that, when its attributes name a font, walks its own view tree breadth-first. It
 * sets that font, with font padding off, on every TextView it finds. The walk runs once in the
 * constructor, so only labels that exist at that point get the font.
 */
package app.widget;

import app.api.TextStyleAttributes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.ArrayDeque;

public class BViewDatePicker extends DatePicker
{
	public TextStyleAttributes attrs = null;

	public BViewDatePicker(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.datePickerStyle);
	}

	public BViewDatePicker(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.datePickerStyle);
	}

	public BViewDatePicker(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// 일단 텍스트의 형식을 정한다
		this.attrs = new TextStyleAttributes();
		this.attrs.applyAttributes(context, attrs, defStyle);

		if (this.attrs.typeface != null)
		{
			// 폰트가 설정되는 경우에는 레이아웃에서 넓이를 지정하는 경우가 아닌 이상은 includeFontPadding을 끄도록 한다
			// (to every label below the picker: they sit in its containers)
			ArrayDeque<View> views = new ArrayDeque<>();
			views.add(this);
			// poll takes from the head and add appends at the tail, so each level of the tree is
			// finished before the next. Children are queued last to first.
			while (!views.isEmpty())
			{
				View view = views.poll();
				TextView textView;

				if (view instanceof ViewGroup)
					for (int i = ((ViewGroup)view).getChildCount() - 1; i >= 0; i--)
						views.add(((ViewGroup)view).getChildAt(i));

				// Groups are expanded before this check, so a view that is both a ViewGroup and a
				// TextView still has its children visited.
				if (view instanceof TextView == false)
					continue;

				textView = (TextView)view;
				textView.setTypeface(this.attrs.typeface);
				textView.setIncludeFontPadding(false);
			}
		}
	}

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();
	}

}
