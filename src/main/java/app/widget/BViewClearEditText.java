/*
 * An edit text that shows a clear icon at its right edge while focused, taking the icon from
 * DrawableAttrs. A touch released on the icon clears the text and any error. It puts its own touch
 * and focus listeners on the superclass and forwards focus changes to a listener registered
 * through setOnFocusChangeListener. Without an icon, it acts as a BViewEditText with the attribute
 * font applied.
 */
package app.widget;

import app.api.DrawableAttrs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BViewClearEditText extends BViewEditText 
{
	public final static int CLEAR_MODE_FOCUS = 1;
	public final static int CLEAR_MODE_ALWAYS = 2;

	public DrawableAttrs clearDrawableHelper = null;
	/**
	 * True while the icon is shown; onClearTouch treats the right edge as the icon only when this
	 * is set.
	 */
	public boolean clearVisible = false;
	public View.OnTouchListener touchListener = null;
	public View.OnFocusChangeListener focusListener = null;

	public BViewClearEditText(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.editTextStyle);
	}

	public BViewClearEditText(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public BViewClearEditText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	
		this.clearDrawableHelper = new DrawableAttrs();

		this.clearDrawableHelper.applyAttributes(context, attrs, defStyle, this);

		if (this.clearDrawableHelper.background != null)	
		{
			// Registered through super, which bypasses the override below that only stores the
			// listener.
			super.setOnTouchListener((v,ev) -> this.onClearTouch(v,ev));
			super.setOnFocusChangeListener((v,h) -> this.onFocusChanged(v,h));

			// In the layout editor the icon is shown so the preview includes it; at run time it
			// stays hidden until the field gains focus.
			if (this.isInEditMode())
				this.updateClearIcon(true);
			else
				this.updateClearIcon(false);
		}
		else
			this.updateClearIcon(false);

		// 폰트가 새로 지정된 경우에만 폰트를 새로 설정한다
		if (this.attrs.typeface != null)
		{
			// 폰트가 설정되는 경우에는 레이아웃에서 넓이를 지정하는 경우가 아닌 이상은 includeFontPadding을 끄도록 한다
			super.setTypeface(this.attrs.typeface);
			super.setIncludeFontPadding(false);
		}
	}

	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener fl) 
	{
	    this.focusListener = fl;

		// without a clear icon no own listener is set to hand focus changes on
		if (this.clearDrawableHelper.background == null)
			super.setOnFocusChangeListener(fl);
	}

	@Override
	public boolean performClick()
	{
		return super.performClick();
	}

	/**
	 * The hit area is everything to the right of width minus right padding minus the icon's
	 * intrinsic width. With width 400, padding 16 and a 48-pixel icon, touches with x above 336
	 * count. Returning true consumes the touch; false lets normal text handling go on.
	 */
	public boolean onClearTouch(View v, MotionEvent event) 
	{
		int x = (int) event.getX();

		if (this.clearVisible == true && (x > this.getWidth() - this.getPaddingRight() - this.clearDrawableHelper.background.getIntrinsicWidth())) 
		{
			if (event.getAction() == MotionEvent.ACTION_UP) 
			{
				this.setError(null);
				this.setText(null);
				v.performClick();
			}

			return true;
		}
		else 
		{
			if (event.getAction() == MotionEvent.ACTION_UP)
				v.performClick();

			return 	false;
	    }
	}

	private void updateClearIcon(boolean visible) 
	{
		this.clearVisible = visible;

		// setCompoundDrawablesWithIntrinsicBounds replaces all four compound drawables, so left,
		// top and bottom are set to null in both branches.
		if (visible)
			this.setCompoundDrawablesWithIntrinsicBounds(null, null, this.clearDrawableHelper.background, null);
		else
			this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
	}

	public void onFocusChanged(View v, boolean hasFocus) 
	{
		this.updateClearIcon(hasFocus);

		if (this.focusListener != null)
			this.focusListener.onFocusChange(v, hasFocus);
	}
}
