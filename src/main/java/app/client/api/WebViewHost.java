package app.client.api;

import bto.h.o0;
import bto.h.q0;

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
	public void loadContent(ApiType apiType, @o0 UrlParams params, @q0 byte[] data);
	void uploadData(@o0 String url, @q0 byte[] data);

	void setCallback(WebViewCallback w);
}
