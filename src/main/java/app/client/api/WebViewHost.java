/*
 * Contract for an embedded web view: readiness, history navigation, loading a URL, loading content
 * for an ApiType with optional bytes, uploading data, and a WebViewCallback for completion, URL
 * override, page-finished and destroy events.
 */
package app.client.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WebViewHost
{
	public interface WebViewCallback
	{
		public void onComplete(int callMode);
		boolean onOverrideUrl(String url);
		void onFinishedUrl(String url);
		void onDestroy();
	}

	public boolean isReady();
	void clearHistory();
	boolean canGoBack();
	void goBack();
	
	public void loadUrl2(String url);
	public void loadContent(ApiType apiType, @NonNull UrlParams params, @Nullable byte[] data);
	void uploadData(@NonNull String url, @Nullable byte[] data);

	void setCallback(WebViewCallback w);
}
