/*
 * ImageView subclass whose protected constructor passes a null context to ImageView, and which
 * replaces the drawing and measuring steps.
 */
package app.util2;

import android.graphics.Canvas;
import android.widget.ImageView;

public final class StubImageView extends ImageView {
	protected StubImageView() {
		super( null );
	}

	@Override
	protected final void onDraw( Canvas canvas ) {
		throw null;
	}

	@Override
	protected final void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
		throw null;
	}

}
