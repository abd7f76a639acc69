/*
 * Callback set for view clicks, long clicks, selecting a position, and scrolling with a direction
 * value.
 */
package app.page;

import android.view.View;

public interface ViewListener{

	void onClick(View view);

	void onLongClick(View view);

	void onSelect(int position);

	void onScroll(View view, float direct);
}
