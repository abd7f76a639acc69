package app.webview;

import android.content.Context;

import app.api.ConfigManager;
import app.api.ContentWebClient;
import app.api.WebViewListener;
import app.api.WebViewLongClickListener;
import app.api.WebViewResultCallback;
import app.client.api.ApiType;
import app.client.api.ByteSender;
import app.client.api.UrlParams;
import app.page.DialogControl;
import bto.webview.BWView;

public class UIWebView extends BWView implements ByteSender {

    public WebViewCallback listener = null;
    public DialogControl bridge = null;

    public UIWebView(Context context) {
        super(context);
        setWebViewClient(new ContentWebClient(host, this));
        setWebChromeClient(new UIBizWebChrome(host, this));
        setBytoInject(new WebViewListener(this));
        setOnLongClickListener(new WebViewLongClickListener(this));
    }

    public void finishLoad(String url) {
        if (listener != null) {
            listener.onFinishedUrl(url);
        }
    }

    public void notifyDestroy() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    public boolean overrideUrl(String url) {
        return listener != null && listener.onOverrideUrl(url);
    }

    @Override
    public void loadUrl2(String url) {
        loadPage(url, new WebViewResultCallback(this));
    }

    @Override
    public void loadContent(ApiType apiType, UrlParams params, byte[] data) {
        String url = ConfigManager.resolveUrl(apiType, UrlParams.encode(params.getParams()));
        if (data != null) {
            uploadData(url, data);
        } else {
            loadUrl2(url);
        }
    }

    @Override
    public void uploadData(String url, byte[] data) {
        postPage(url, data, new WebViewResultCallback(this));
    }

    @Override
    public void setCallback(WebViewCallback callback) {
        listener = callback;
    }

    @Override
    public void setWebViewCallback(WebViewCallback callback) {
        listener = callback;
    }
}
