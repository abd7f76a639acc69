/*
 * Debounces search for a BytoSearchText: each new query value is recorded in lastQuery, and the
 * view's searchTask is re-posted 600 ms out, replacing any pending post.
 */
package app.api;

import android.view.View;

import androidx.annotation.NonNull;

import byto.android.widget.BytoSearchText;

public class SearchTextWatcher2 implements ValueChangeListener {
	public final BytoSearchText view;
	public SearchTextWatcher2(BytoSearchText view) {
		this.view = view;
	}

	@Override
	public void onValueChanged(@NonNull View view, @NonNull String value, int length) {
		if(value != null && !value.equals(this.view.lastQuery)) {
			this.view.lastQuery = value;
			if(this.view.searchTask != null) {
				this.view.handler.removeCallbacks(this.view.searchTask);
				// Removing first means only the last change runs: edits at 0, 200 and 400 ms give
				// one search at 1000 ms. A repeated value skips this block and keeps the pending
				// post.
				this.view.handler.postDelayed(this.view.searchTask, 600);
			}
		}
	}
}
