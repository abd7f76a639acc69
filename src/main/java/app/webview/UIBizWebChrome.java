package app.webview;

import android.webkit.WebView;

import app.api.WebChromeHandler;
import app.page.PageFramework;

public class UIBizWebChrome extends WebChromeHandler {

    public UIBizWebChrome(PageFramework listener, WebView view) {
        super(listener, view);
    }
}
