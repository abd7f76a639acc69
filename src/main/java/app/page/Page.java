/*
 * Contract for one page hosted by a PageFramework. A page reaches its activity, framework, web
 * view, option and extra data, can set or clear a JSON result, and can close itself with a result
 * that may be null. It also receives permission results, back-press checks and ready and complete
 * notices, resolves strings and resources, and runs work on the UI thread. Through PageStrings it
 * inherits the shared string constants and adds its own decoded ones.
 */
package app.page;

import app.api.ErrorCodeException;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import app.json.JsonObject;

import androidx.annotation.StringRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Page extends PageStrings{

	/**
	 * 65283 is 0xFF03, which stays inside the lower 16 bits that FragmentActivity permits for
	 * request codes; a value above 0xFFFF would be rejected there.
	 */
	public static final int REQUEST_PERMISSIONS = 65283;

	/**
	 * Set by a method call when the interface is initialized, so this is not a compile-time
	 * constant. It cannot be used as a switch case label, and each reader gets its value at run
	 * time.
	 */
	public static final String KEY_ATTRIBUTE = ErrorCodeException.decode("");

	public boolean onFinish(PageFramework from);

	public void setPageResult(@NonNull JsonObject result);

	public void emptyPageResult();

	public void closePage(@Nullable JsonObject result);

	public PageOption getOption();

	public FragmentActivity getActivity();

	public PageFramework getFramework();

	public JsonObject getPageExtra();

	public PageWebView getWebView();

	/**
	 * PAGE_STRING_01 to PAGE_STRING_26 all come from the same decode call during interface
	 * initialization. An exception thrown there surfaces as ExceptionInInitializerError on the
	 * first access to any of them.
	 */
	public static final String PAGE_STRING_01 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_02 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_03 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_04 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_05 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_06 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_07 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_08 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_09 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_10 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_11 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_12 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_13 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_14 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_15 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_16 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_17 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_18 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_19 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_20 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_21 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_22 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_23 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_24 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_25 = ErrorCodeException.decode("");

	public static final String PAGE_STRING_26 = ErrorCodeException.decode("");

	/**
	 * Has the same signature as onPermissions below, so a handler can receive permission results
	 * without implementing all of Page.
	 */
	public interface PermissionCallback{

		public void onPermissions(String[] permissions, int[] grantResults);
	}

	public void onPermissions(String[] permissions, int[] grantResults);

	public boolean onPreBackPressed();

	public void onPageReady();

	public void onPageComplete();

	public String getPageText();

	public void setParent(Page parent);

	public String getPageId();

	public Context getContext();

	public String getString(@StringRes int resId);

	public String getString(@StringRes int resId, Object... formatArgs);

	public Resources getResources();

	public void executeOnUiThread(Runnable runnable);
}
