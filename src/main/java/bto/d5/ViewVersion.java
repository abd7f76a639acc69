package bto.d5;

import app.api.ViewUtils;
import app.api.ViewVersionClickListener;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.TextView;

import app.log.DebugLog;
import app.page.Page;
import app.page.PageFramework;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import androidx.annotation.NonNull;
import bto.res.R;

/**
 * 버전 정보 Page
 */
public class ViewVersion extends LBKPageInject {

	@Override
	public int getLayout() {
		return R.layout.page_version;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageWeb;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);

		try {
			String versionName = act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName;
			ViewUtils.SetText((TextView) act.findViewById(R.id.page_version_name), versionName);
		} catch (PackageManager.NameNotFoundException e) {
			DebugLog.logException(e);
		}
		ViewUtils.SetOnClick(act.findViewById(R.id.page_version_detail), new ViewVersionClickListener(this));
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public static PageFramework frameworkOf(ViewVersion pInst) {
		return pInst.mFramework;
	}

	public static Page pageOf(ViewVersion pInst) {
		return pInst.mPage;
	}
}
