package bto.d5;

import app.api.LicenseButtonListener;
import app.api.LicenseWebListener;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.client.api.ViewSettings;
import app.client.api.WebViewHost;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.webview.SdkWebView;
import bto.h.o0;
import bto.res.R;

/**
 * 라이선스 Page
 */
public class ViewWebLicense extends LBKPageInject {

	public WebViewHost pageView = null;

	@Override
	public int getLayout() {
		return R.layout.page_web_license;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageWeb;
	}

	@Override
	public void onAttached(@o0 Activity act) {
		super.onAttached(act);

		setOnNavigationClick(R.id.button_navigation_apply, new LicenseButtonListener(this));
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);

		LinearLayout layoutView = mContext.findViewById(R.id.layout_container);
		pageView = SdkWebView.create(mContext, null, ViewSettings.DEFAULT, layoutView);
		if (pageView instanceof PageWebView) {
			((PageWebView) pageView).setBytoPage(mPage);
		}
		pageView.setCallback(new LicenseWebListener(this));
		pageView.loadUrl2(pOption.getUrl());
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private boolean goBack() {
		if (pageView != null && pageView.canGoBack()) {
			pageView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public boolean onPreBackPressed() {
		if (goBack()) {
			return false;
		}
		return super.onPreBackPressed();
	}

	@Override
	public void onNavigationClickClose() {
		if (!goBack()) {
			mPage.closePage(null);
		}
	}

	@Override
	public void onBackPressed() {
		if (pageView != null) {
			ViewGroup v = (ViewGroup) mContext.findViewById(R.id.layout_container);
			if (v != null) {
				v.removeAllViews();
			}
		}
		super.onBackPressed();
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
