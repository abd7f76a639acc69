package app.page;

import android.app.Activity;

import bto.h.o0;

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

	public void onAttached(@o0 Activity activity);

	public void onCreateWebView(PageWebView webViewDelegate, PageOption option);

	public void setFramework(@o0 PageFramework framework, @o0 Page page);
}
