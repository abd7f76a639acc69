/*
 * Carries one plugin call to the UI thread. run looks up the holder's plugin when it runs, not
 * when it is built, and forwards the page, web view, name, parameter array and callback to that
 * plugin's execute.
 */
package app.api;

import app.page.PageFramework;
import app.page.PageWebView;
import bto.plugin.PluginCallback;

/**
 * 플러그인 실행을 UI 스레드에서 수행한다.
 */
public class PluginRunnable implements Runnable {
	
	public final PluginHolder owner;
	public final PageFramework activity;
	public final PageWebView listener;
	public final String payload;
	public final JsonArray params;
	public final PluginCallback callback;

	
	public PluginRunnable(PluginHolder owner, PageFramework activity, PageWebView listener, String payload, JsonArray params, PluginCallback callback) {
		this.owner    = owner;
		this.activity = activity;
		this.listener = listener;
		this.payload  = payload;
		this.params   = params;
		this.callback = callback;
	}

	@Override
	public void run() {
		owner.plugin.execute(activity, listener, payload, params, callback);
	}

}
