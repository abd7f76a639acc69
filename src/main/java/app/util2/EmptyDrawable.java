/*
 * Shared drawable that paints nothing, reports itself transparent and ignores alpha and colour
 * filters. Its constant state always yields the same single instance, so copying it never
 * allocates.
 */
package app.util2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Intrinsic size stays at Drawable's default of -1, so a container sizes itself from its other
 * content.
 */
final class EmptyDrawable extends Drawable {
	private static final EmptyDrawable sharedInstance = new EmptyDrawable();
	private static final EmptyDrawableState sharedState = new EmptyDrawableState( null );

	private EmptyDrawable() {}

	static EmptyDrawable getInstance() {
		return sharedInstance;
	}

	@Override
	public final void draw( Canvas canvas ) {}

	@Override
	public final ConstantState getConstantState() {
		return sharedState;
	}

	@Override
	public final int getOpacity() {
		return PixelFormat.TRANSPARENT;
	}

	@Override
	public final void setAlpha( int alpha ) {}

	@Override
	public final void setColorFilter( @Nullable ColorFilter colorfilter ) {}

}
