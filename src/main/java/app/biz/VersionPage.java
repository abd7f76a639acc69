/*
 * Page that hosts a web view in the layout container and uploads a body of version and device
 * details to it when created. onCreate builds the web view, hands it the page when it is a
 * PageWebView, and attaches VersionPageUrlListener before uploading. The close button and the back
 * key both step back in the web view's history first, and leave the page only when there is
 * nothing left to go back to. The URL policy methods return fixed answers: every URL counts as
 * in-app, and none opens externally.
 */
package app.biz;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import app.page.PageWebView;
import app.page.PageOption;
import app.log.DebugLog;
import app.page.inject.LBKPageInject;
import app.client.api.ViewSettings;
import app.client.api.WebViewHost;
import app.webview.SdkWebView;

import com.pelrozo.olleh.biz.R;

public class VersionPage extends LBKPageInject {

	/**
	 * Null until onCreate assigns it; tryGoBack and onBackPressed check for null, so they do
	 * nothing with it before creation.
	 */
	public WebViewHost pageView = null;

	@Override
	public int getLayout() {
		return R.layout.bytoapp_page_inject_view_version;
	}

	@Override
	public int getTheme() {
		return R.style.BytoApp_Activity_ViewTodaySms;
	}

	/**
	 * Fixed answer: every URL is treated as part of the app, whatever its value.
	 */
	public boolean isAppUrl(String url) {
		
		return true;
	}

	public void onDestroyed() {
		
	}

	public void onPageFinished(String url) {
		
	}

	/**
	 * Returns true only when the web view exists and has history to step back through. Callers
	 * read false as "close the page itself".
	 */
	public boolean tryGoBack() {
		
		if (pageView != null && pageView.canGoBack()) {
			pageView.goBack();
			return true;
		}
		
		return false;
	}

	public boolean shouldOpenExternally(String url) {
		
		return false;
	}

	@Override
	public void onAttached(@NonNull Activity activity) {
		super.onAttached(activity);
	}

	@Override
	public void onBackPressed() {

		// The container's views are removed before the base back handling, so the web view is
		// detached from the layout as the page goes away.
		if(pageView!=null) {
			ViewGroup v = (ViewGroup) mContext.findViewById(R.id.layout_container);
			if(v!=null) {
				v.removeAllViews();
			}
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(PageWebView page, PageOption option) {

		super.onCreate(page, option);

		// The apply button starts hidden.
		hideNavigationButton(R.id.button_navigation_apply);
		
		// get webview
		LinearLayout layoutView = mContext.findViewById(R.id.layout_container);
		pageView = SdkWebView.create(mContext, null, ViewSettings.DEFAULT, layoutView);
		// Only a PageWebView can be given the hosting page; other WebViewHost types skip this
		// step.
		if (pageView instanceof PageWebView) {
			((PageWebView) pageView).setBytoPage(mPage);
		}
		pageView.setCallback(new VersionPageUrlListener(this));
		
		// 버전정보 입력
		try {
			
			// If any step in this block throws, the catch logs it and nothing is uploaded, so the
			// web view is left without this body.
			PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
			
			// Body order: separator, app version name, separator, OS release, separator, secure
			// settings value, separator; each separator is the same generated string.
			StringBuilder builder = new StringBuilder();
			builder.append(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p(""))))))))))))));
			builder.append(info.versionName);
			builder.append(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p(""))))))))))))));
			builder.append(Build.VERSION.RELEASE);
			builder.append(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p(""))))))))))))));
			// The secure settings key is the same generated string used for the separators.
			builder.append(Settings.Secure.getString(mContext.getContentResolver(), bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))))));
			builder.append(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p(""))))))))))))));
			
			// The upload target is that same generated string, and the body is the built text as
			// bytes in the platform default charset.
			pageView.uploadData(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p(""))))))))))))), builder.toString().getBytes());
			
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		
	}

	@Override
	public void onNavigationClickClose() {
		
		// Close steps back in web history when it can; the page closes only when there is no
		// history.
		if (!tryGoBack()) {
			mPage.closePage(null);
		}
	}

	@Override
	public boolean onPreBackPressed() {
		
		// After stepping back this returns false instead of deferring to the base class, so the
		// page stays open.
		if (tryGoBack()) {
			return false;
		}
		
		return super.onPreBackPressed();
	}

	@Override
	public void onResume() {
		
		super.onResume();
	}

}
