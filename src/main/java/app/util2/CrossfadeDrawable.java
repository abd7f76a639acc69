/*
 * Fades from a start drawable to an end drawable over a given number of milliseconds.
 * startTransition arms the fade, and the next draw records the start time. Each later draw works
 * out the end layer's alpha from the elapsed time, gives the start layer the remaining alpha, and
 * invalidates itself until the fade completes. Invalidation and scheduling requests from the
 * children are passed on through this drawable's own callback. LayerState captures the children's
 * constant states so that copies can be built.
 */
package app.util2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {

	/**
	 * Alpha of a fully shown layer; setAlpha changes it, and startTransition copies it into
	 * fadeAlpha.
	 */
	private int targetAlpha = 0xFF;
	/**
	 * Alpha of the end layer during the fade; the start layer gets targetAlpha minus this value.
	 */
	private int currentAlpha = 0;
	private int duration;
	/**
	 * When false, the start layer is drawn at full alpha underneath instead of fading out.
	 */
	private boolean crossfade = true;

	private LayerState layerState;
	private Drawable startDrawable;
	private Drawable endDrawable;

	private boolean mutated;

	// 0 = idle, 1 = about to start, 2 = running
	private int animState = 0;
	private long startTime;
	private int fadeAlpha;

	private boolean constantStateChecked;
	private boolean constantStateCached;
	private boolean opacityResolved;
	private int cachedOpacity;

	/**
	 * A null child becomes the shared EmptyDrawable. Each child reports to this drawable and adds
	 * its configuration mask to the layer state.
	 */
	public CrossfadeDrawable( @Nullable Drawable _startDrawable, @Nullable Drawable _endDrawable ) {
		this( null );

		if ( _startDrawable == null ) _startDrawable = EmptyDrawable.getInstance();
		startDrawable = _startDrawable;
		startDrawable.setCallback( this );
		layerState.childConfigs |= startDrawable.getChangingConfigurations();

		if ( _endDrawable == null ) _endDrawable = EmptyDrawable.getInstance();
		endDrawable = _endDrawable;
		endDrawable.setCallback( this );
		layerState.childConfigs |= endDrawable.getChangingConfigurations();
	}

	CrossfadeDrawable( @Nullable LayerState _state ) {
		layerState = new LayerState( _state );
		// A copy made from a handed-out state draws new children made from the children's states.
		if ( _state != null ) {
			startDrawable = _state.startState.newDrawable();
			startDrawable.setCallback( this );
			endDrawable = _state.endState.newDrawable();
			endDrawable.setCallback( this );
		}
	}

	public final Drawable getEndDrawable() {
		return endDrawable;
	}

	public final void startTransition(int _duration) {
		// The fade runs to the alpha in effect at this moment; a later setAlpha changes
		// targetAlpha but not the fade's end point.
		fadeAlpha = targetAlpha;
		currentAlpha = 0;
		duration = _duration;
		animState = 1;
		invalidateSelf();
	}

	/**
	 * The result is computed once and cached, so later changes to the children are not seen.
	 */
	public final boolean isConstantStateReady() {
		if ( !constantStateChecked ) {
			constantStateCached = ( startDrawable.getConstantState() != null && endDrawable.getConstantState() != null );
			constantStateChecked = true;
		}
		return constantStateCached;
	}

	@Override
	public final void draw(Canvas canvas) {
		boolean done = true;
		// State 1 only records the start time, so the fade clock starts at the first frame
		// actually drawn rather than at startTransition.
		switch ( animState ) {
			case 1:
				startTime = SystemClock.uptimeMillis();
				animState = 2;
				done = false;
				break;
			case 2:
				if ( startTime >= 0 ) {
					// Example: with duration 300 ms, 150 ms elapsed and fadeAlpha 255, normalized
					// is 0.5, so currentAlpha is 127 and the start layer draws at 128.
					final float normalized = (float)( SystemClock.uptimeMillis() - startTime ) / duration;
					done = normalized >= 1.0f;
					if (done) animState = 0;
					currentAlpha = (int)(fadeAlpha * Math.min(normalized, 1.0f) + 0.0f);
				}
				break;
		}

		final int alpha = currentAlpha;
		final boolean useLayers = crossfade;

		Drawable start = startDrawable;
		Drawable end = endDrawable;

		// Once done, the start layer is drawn only before any fade (alpha 0), and the end layer
		// only when fully faded in.
		if ( done ) {
			if ( !useLayers || alpha == 0 ) start.draw( canvas );
			if ( alpha == targetAlpha ) {
				end.setAlpha( targetAlpha );
				end.draw( canvas );
			}
		} else {
			if ( useLayers ) start.setAlpha( targetAlpha - alpha );
			start.draw( canvas );
			if ( useLayers ) start.setAlpha( targetAlpha );
			if ( alpha > 0 ) {
				end.setAlpha( alpha );
				end.draw( canvas );
				end.setAlpha( targetAlpha );
			}
			// Requests another frame so the fade keeps advancing without any outside invalidation.
			invalidateSelf();
		}
	}

	@Override
	public final int getChangingConfigurations() {
		return super.getChangingConfigurations() | layerState.changingConfigs | layerState.childConfigs;
	}

	@Override
	public final @Nullable ConstantState getConstantState() {
		// Refreshes the state with the current masks and child states before handing it out, so a
		// copy made from it rebuilds both children.
		if ( isConstantStateReady() ) {
			layerState.changingConfigs = getChangingConfigurations();
			layerState.startState = startDrawable.getConstantState();
			layerState.endState = endDrawable.getConstantState();
			return layerState;
		}
		return null;
	}

	@Override
	public final int getIntrinsicHeight() {
		// The larger child size wins. EmptyDrawable keeps Drawable's default of -1, so an empty
		// start with an end of 48 gives 48.
		return Math.max( startDrawable.getIntrinsicHeight(), endDrawable.getIntrinsicHeight() );
	}

	@Override
	public final int getIntrinsicWidth() {
		return Math.max( startDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicWidth() );
	}

	@Override
	public final int getOpacity() {
		if ( !opacityResolved ) {
			// Resolved once from both children and cached; later opacity changes in the children
			// are ignored.
			cachedOpacity = Drawable.resolveOpacity( startDrawable.getOpacity(), endDrawable.getOpacity() );
			opacityResolved = true;
		}
		return cachedOpacity;
	}

	@Override
	public final void invalidateDrawable(Drawable who) {
		// Passes this drawable, not the child, as the source, so the host redraws the whole
		// crossfade.
		final Drawable.Callback callback = getCallback();
		if ( callback != null ) callback.invalidateDrawable( this );
	}

	@Override
	public final Drawable mutate() {
		// The children are mutated once, and only when both can hand out constant state; otherwise
		// this throws.
		if ( !mutated && super.mutate() == this ) {
			if ( !isConstantStateReady() ) {
				throw new IllegalStateException("One or more children of this LayerDrawable does not have constant state; this drawable cannot be mutated.");
			}
			startDrawable.mutate();
			endDrawable.mutate();
			mutated = true;
		}
		return this;
	}

	@Override
	protected final void onBoundsChange(Rect bounds) {
		startDrawable.setBounds( bounds );
		endDrawable.setBounds( bounds );
	}

	@Override
	public final void scheduleDrawable( Drawable who, Runnable what, long when ) {
		final Drawable.Callback callback = getCallback();
		if ( callback != null ) callback.scheduleDrawable( this, what, when );
	}

	@Override
	public final void setAlpha( int alpha ) {
		// After the fade has finished, currentAlpha follows the new value so the end layer stays
		// drawn. Example: finished at 255, setAlpha(100) leaves both values at 100.
		if ( currentAlpha == targetAlpha ) currentAlpha = alpha;
		targetAlpha = alpha;
		invalidateSelf();
	}

	@Override
	public final void setColorFilter( @Nullable ColorFilter colorfilter ) {
		startDrawable.setColorFilter( colorfilter );
		endDrawable.setColorFilter( colorfilter );
	}

	@Override
	public final void unscheduleDrawable( Drawable who, Runnable what ) {
		final Drawable.Callback callback = getCallback();
		if ( callback != null ) callback.unscheduleDrawable( this, what );
	}

}
