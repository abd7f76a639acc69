/*
 * A Runnable that, when run, opens the page taken from the stored page list config with the stored
 * URL parameters, which lets the open be scheduled for later.
 */
package app.api;

import app.args.OpenPage;
import app.client.api.UrlParams;
import bto.a5.PageListConfig;

public class PageOpenTask implements Runnable {
	public final PageListConfig pageConfig;
	public final UrlParams callback;

	public PageOpenTask (PageListConfig pageConfig,
			UrlParams listener) {
		this.pageConfig = pageConfig;
		this.callback = listener;
	}

// Runnable 구현.

	@Override
	public void run () {
		OpenPage.open (
				PageListConfig.pageOf (pageConfig),
				callback,
				null);
	}
}
