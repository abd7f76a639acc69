package bto.d5;

import app.api.LicenseButtonListener;
import app.api.LicenseWebListener;

import app.client.api.WebViewHost;
import bto.res.R;

import com.pelrozo.lib.page.widget.BKNavigationButton;

/**
 * 라이선스 Page
 */
public class ViewWebLicense extends ViewWeb {

	@Override
	public int getLayout() {
		return R.layout.page_web_license;
	}

	@Override
	protected BKNavigationButton.ToggleClickListener navigationListener() {
		return new LicenseButtonListener(this);
	}

	@Override
	protected WebViewHost.WebViewCallback webCallback() {
		return new LicenseWebListener(this);
	}

	@Override
	protected boolean showsApplyButton() {
		return true;
	}

	public void onLoadFinish() {
		pageView = null;
	}

	// 처음 주소를 다시 읽는다
	public void onLoadStart() {
		if (pageView != null) {
			pageView.loadUrl2(mPage.getOption().getUrl());
		}
	}

	public void onUrlChanged(String url) {
	}

	// 라이선스 밖의 주소로는 옮겨 가지 않는다
	public boolean onRouteBlocked(String url) {
		return true;
	}
}
