/*
 * Hooks a page implementation receives: it supplies layout and theme ids, is created with its web
 * view and option, goes through resume, pause, stop and destroy, handles back presses and
 * permission results, and is attached to its activity, framework and page.
 */
package app.page;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface PageLifecycle{

	public int getLayout();

	public int getTheme();

	public void onCreate(PageWebView webView, PageOption option);

	public void onResume();

	public void onPause();

	public void onStop();

	public void onDestroy();

	public void onBackPressed();

	public boolean onPreBackPressed();

	public void onPermissions(String[] permissions, int[] grantResults);

	public void onAttached(@NonNull Activity activity);

	public void onCreateWebView(PageWebView webViewDelegate, PageOption option);

	public void setFramework(@NonNull PageFramework framework, @NonNull Page page);
}
