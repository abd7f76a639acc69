/*
 * When run, gives the view's listener, if any, completion code 200 and the view's URL, then shows
 * centred fixed text in a fixed colour at 16 dp.
 */
package app.api;

import android.view.Gravity;

import app.webview.UIEmpWebView;

public class EmptyViewUpdater implements Runnable {

	public final UIEmpWebView view;

	public EmptyViewUpdater(UIEmpWebView emptyView) {
		this.view = emptyView;
	}

	@Override
	public void run() {
		if ( view.listener != null ) {
			view.listener.onComplete(200);
			view.listener.onFinishedUrl(view.url);
		}
		view.setGravity(Gravity.CENTER);			
		view.setText(StringUtil.decode(""));
		view.setTextColor(-14869219);
		view.setTextSize(1, 16);
	}
}
