/*
 * Long-click handler that reports every long press as consumed without acting on it, so the view's
 * default long-press handling does not run.
 */
package app.api;

import android.view.View;

import app.webview.UIWebView;

public class WebViewLongClickListener implements View.OnLongClickListener {

    public final UIWebView webView;

    public WebViewLongClickListener(UIWebView view) {
        this.webView = view;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
