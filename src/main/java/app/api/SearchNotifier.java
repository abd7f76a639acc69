/*
 * Runnable that passes the search layout's query to its change listener at run time.
 */
package app.api;

import com.pelrozo.lib.page.widget.BKSearchLayout;

public class SearchNotifier implements Runnable {

	public final BKSearchLayout searchLayout;
	
	public SearchNotifier(BKSearchLayout searchLayout) {
		this.searchLayout = searchLayout;
	}
	
	@Override
	public void run() {
		// Copied to a local so the null check and the call use one reference; with no listener,
		// the query is dropped.
		BKSearchLayout.ChangeListener changeListener = searchLayout.changeListener;
		if (changeListener != null) {
			changeListener.on(searchLayout.query);
		}
	}

}
