/*
 * Reports the view's current keyword to its callback: a non-empty keyword goes to on(keyword),
 * while a null or empty keyword calls off().
 */
package app.api;

import bto.e5.BKViewSearchText;

public class SearchTextRunnable2 implements Runnable {
	public final BKViewSearchText searchText;

	public SearchTextRunnable2(BKViewSearchText searchText) {
		this.searchText = searchText;
	}

	@Override
	public void run() {
		if(this.searchText.keyword != null) {
			if (this.searchText.keyword.length() > 0) {
				this.searchText.callback.on(this.searchText.keyword);
			} else {
				searchText.callback.off();
			}
		}
		else {
			searchText.callback.off();
		}
	}
}
