package app.api;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.page.PageFramework;
import app.page.PageWebView;

public final class DialogActions {
    public static String decodeLiteral(Object text) {
        return (String) text;
    }

    public static void postMapEvent(PageFramework owner, PageWebView target, JsonObjectWrapper data) {
        final String script = decodeLiteral("") + data + decodeLiteral("");
        owner.getActivity().runOnUiThread(() -> target.evaluate(script));
    }

    public static void postLazyEvent(PageFramework owner, PageWebView target, JsonObjectWrapper data) {
        target.postDelayed(() -> postMapEvent(owner, target, data), 0);
    }

    public static void fitViewToDisplay(Context context, PageFramework owner, WebView target) {
        WebSettings settings = target.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }
}
