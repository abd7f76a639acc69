package app.util2;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

final class LayerState extends Drawable.ConstantState {
	int changingConfigs;
	int childConfigs;

	/**
	 * Copies both configuration masks from an existing state. A null state leaves both at 0.
	 */
	LayerState( @Nullable LayerState state ) {
		if ( state != null ) {
			changingConfigs = state.changingConfigs;
			childConfigs = state.childConfigs;
		}
	}

	@Override
	public final int getChangingConfigurations() {
		return changingConfigs;
	}

	@Override
	public final Drawable newDrawable() {
		// Each drawable created here gets its own copy of this state.
		return new CrossfadeDrawable( this );
	}

}
