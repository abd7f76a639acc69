package bto.d5;

import app.api.WebNavClickListener;
import app.api.WebViewCallback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.client.api.ViewSettings;
import app.client.api.WebViewHost;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.webview.SdkWebView;
import com.pelrozo.lib.page.widget.BKNavigationButton;
import androidx.annotation.NonNull;
import bto.res.R;

/**
 * 웹 Page
 */
public class ViewWeb extends LBKPageInject {

	public WebViewHost pageView = null;

	@Override
	public int getLayout() {
		return R.layout.page_web;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageWeb;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);

		setOnNavigationClick(R.id.button_navigation_apply, navigationListener());
	}

	protected BKNavigationButton.ToggleClickListener navigationListener() {
		return new WebNavClickListener(this);
	}

	protected WebViewHost.WebViewCallback webCallback() {
		return new WebViewCallback(this);
	}

	// the web page has no apply button; pages built on it may show theirs
	protected boolean showsApplyButton() {
		return false;
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);

		if (!showsApplyButton()) {
			hideNavigationButton(R.id.button_navigation_apply);
		}

		LinearLayout layoutView = mContext.findViewById(R.id.layout_container);
		pageView = SdkWebView.create(mContext, null, ViewSettings.DEFAULT, layoutView);
		if (pageView instanceof PageWebView) {
			((PageWebView) pageView).setBytoPage(mPage);
		}
		pageView.setCallback(webCallback());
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

	public void destroyWeb() {
		pageView = null;
	}

	public void finishUrl(String url) {
	}

	// 앱 주소는 페이지 안에서 연다
	public boolean handleAppUrl(String url) {
		return false;
	}

	// 그 밖의 주소는 외부 브라우저로 연다
	public boolean handleUrl(String url) {
		mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}

	public void handleNavClick() {
		mPage.closePage(null);
	}

	public static void hideNavigation(ViewWeb pInst, int id) {
		pInst.hideNavigationButton(id);
	}

	public static void showNavigation(ViewWeb pInst, int id) {
		pInst.showNavigationButton(id);
	}
}
