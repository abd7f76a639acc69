package app.webview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.EmptyViewUpdater;
import app.client.api.ApiType;
import app.client.api.AppContext;
import app.client.api.UrlParams;
import app.client.api.ViewSettings;
import app.client.api.WebViewHost;

public class UIEmpWebView extends TextView implements WebViewHost {

    public WebViewCallback listener = null;
    public String url = null;

    public UIEmpWebView(Context context) {
        super(context);
    }

    public static UIEmpWebView create(Context context, AppContext config, ViewSettings options, LinearLayout container) {
        UIEmpWebView view = new UIEmpWebView(context);
        container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void clearHistory() {
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void goBack() {
    }

    @Override
    public void loadUrl2(String url) {
        this.url = url;
        post(new EmptyViewUpdater(this));
    }

    @Override
    public void loadContent(ApiType apiType, UrlParams params, byte[] data) {
        post(new EmptyViewUpdater(this));
    }

    @Override
    public void uploadData(String url, byte[] data) {
        loadUrl2(url);
    }

    @Override
    public void setCallback(WebViewCallback callback) {
        listener = callback;
    }
}
