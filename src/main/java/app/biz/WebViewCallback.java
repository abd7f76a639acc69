/*
 * Routes web view events to a VersionInfoPage: destroy and finished-URL events are passed on, and
 * URL overrides are decided by prefix. URLs starting with the primary key either toggle the apply
 * button on two exact matches or go to the page's in-app check. All other URLs go to the page's
 * external handler.
 */
package app.biz;

import app.client.api.WebViewHost;
import app.webview.UrlConstants;

import com.pelrozo.olleh.biz.R;

public class WebViewCallback implements WebViewHost.WebViewCallback {
	public final VersionInfoPage page;
	
	
	public WebViewCallback(VersionInfoPage aPage) {
		
		page = aPage;
	}

	@Override
	public void onComplete(int id) {
		
	}

	@Override
	public void onDestroy() {

		page.onContentDestroyed();
	}

	@Override
	public void onFinishedUrl(String url) {
		
		page.onUrlFinished(url);
	}

	@Override
	public boolean onOverrideUrl(String url) {
		
		// Exact matches are tested only inside the prefix branch, so they must also start with the
		// primary key to be recognized.
		if (url.startsWith(UrlConstants.PRIMARY_KEY)) {
			if (UrlConstants.QUINARY_KEY.equals(url)) {
				page.hideNavigationButton(R.id.button_navigation_apply);
	
				// Returning true marks these control URLs as handled, so they only change the
				// button and do not load.
				return true;
			} else if (UrlConstants.ROOT_KEY.equals(url)) {
				page.showNavigationButton(R.id.button_navigation_apply);
	
				return true;
			}
	
			return page.isInAppUrl(url);
		}
		else {
			return page.handleExternalUrl(url);
		}

	}

}
