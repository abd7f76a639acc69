/*
 * Handles a result for a web view, and a 200 code notifies the web view's listener of completion
 * if one is set.
 */
package app.api;

import bto.web.ResultCallback;
import app.client.api.WebViewHost;
import app.json.JsonObject;
import app.webview.UIWebView;

public class WebViewResultCallback implements ResultCallback {
	public final UIWebView webView;

	public WebViewResultCallback (UIWebView webView) {
		this.webView = webView;
	}

// ResultCallback 구현.

	@Override
	public void on (int code, JsonObject data) {
		WebViewHost.WebViewCallback listener;

		if (code == 200) {
			listener = webView.listener;
			if (listener != null)
				listener.onComplete (code);
		}

		// Runs for every code, success or not. Clearing the bridge after dismissing it means a
		// later callback will not dismiss it again.
		if (webView.bridge != null) {
			webView.bridge.dismiss ();
			webView.bridge = null;
		}
	}
}
