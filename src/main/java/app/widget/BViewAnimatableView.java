/*
 * An image view that drives an animatable background. When attached, it captures the background if
 * it is an Animatable, including an AnimationDrawable, and starts it. It stops that drawable on
 * detach, and starts or stops it as visibility changes. Every start and stop call reads the one
 * captured field, so nothing runs until an attach has found a drawable.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class BViewAnimatableView extends AppCompatImageView
{
	/**
	 * Null until onAttachedToWindow finds an animatable background, so start and stop calls made
	 * before then do nothing.
	 */
	private Animatable   animation = null;

	public BViewAnimatableView(Context context)
	{
		this(context, (AttributeSet)null, 0);
	}

	public BViewAnimatableView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BViewAnimatableView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public void startAnimation()
	{
		if (this.animation != null)
			this.animation.start();
	}

	public void stopAnimation()
	{
		if (this.animation != null)
			this.animation.stop();
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// The background is read only at attach time, so a background set after attaching is not
		// picked up until the next attach.
		Drawable background = this.getBackground();

		if (background == null)
			return;

		if (background instanceof AnimationDrawable)
		{
			this.animation = (AnimationDrawable)background;
			this.animation.start();
		}
		else if (background instanceof Animatable)
		{
			this.animation = (Animatable)background;
			this.animation.start();
		}
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		if (this.animation != null)
			this.animation.stop();
	}

	@Override
	public void setVisibility(int visibility)
	{
		super.setVisibility(visibility);

		// Any value other than VISIBLE, whether INVISIBLE or GONE, stops the animation.
		if (visibility == View.VISIBLE)
			this.startAnimation();
		else
			this.stopAnimation();
	}
}
