/*
 * Least-recently-used cache keyed by any object, holding at most ten drawables.
 */
package app.util2;

import android.graphics.drawable.Drawable;

public final class DrawableCache extends androidx.collection.LruCache<Object, Drawable> {

	public DrawableCache() {
		super( 10 );
	}

}
