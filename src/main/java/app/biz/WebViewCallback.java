package app.biz;

import bto.web.WebViewControl;
import app.webview.UrlConstants;

import com.pelrozo.olleh.biz.R;

public class WebViewCallback implements WebViewControl.Callback {
	public final VersionPage2 page;
	
	
	public WebViewCallback(VersionPage2 aPage) {
		
		page = aPage;
	}

	@Override
	public void onComplete(int id) {
		
	}

	@Override
	public void onDestroy() {

		page.reset();
	}

	@Override
	public void onFinishedUrl(String url) {
		
		page.onPageUrl(url);
	}

	@Override
	public boolean onOverrideUrl(String url) {
		
		if (url.startsWith(UrlConstants.PRIMARY_KEY)) {
			if (UrlConstants.QUINARY_KEY.equals(url)) {
				page.hideNavigationButton(R.id.button_navigation_apply);
	
				return true;
			} else if (UrlConstants.ROOT_KEY.equals(url)) {
				page.showNavigationButton(R.id.button_navigation_apply);
	
				return true;
			}
	
			return page.allowUrl(url);
		}
		else {
			return page.handleUrl(url);
		}

	}

}
