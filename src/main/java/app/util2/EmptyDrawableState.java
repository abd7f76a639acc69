/*
 * Constant state for EmptyDrawable that reports no configuration changes and hands back the shared
 * instance instead of creating drawables.
 */
package app.util2;

import android.graphics.drawable.Drawable;

final class EmptyDrawableState extends Drawable.ConstantState {

	private EmptyDrawableState() {}

	EmptyDrawableState( ReservedUtilOne marker ) {}

	@Override
	public final int getChangingConfigurations() {
		return 0;
	}

	@Override
	public final Drawable newDrawable() {
		return EmptyDrawable.getInstance();
	}
}
