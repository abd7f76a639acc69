package app.util2;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

final class LayerState extends Drawable.ConstantState {
	int changingConfigs;
	int childConfigs;
	// the children's own states, from which a copy makes children of its own
	Drawable.ConstantState startState;
	Drawable.ConstantState endState;

	/**
	 * Copies both configuration masks and the children's states from an existing state. A null state
	 * leaves both masks at 0.
	 */
	LayerState( @Nullable LayerState state ) {
		if ( state != null ) {
			changingConfigs = state.changingConfigs;
			childConfigs = state.childConfigs;
			startState = state.startState;
			endState = state.endState;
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
