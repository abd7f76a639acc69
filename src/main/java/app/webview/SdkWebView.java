package app.webview;

import android.content.Context;
import android.widget.LinearLayout;

import app.client.api.AppContext;
import app.client.api.ByteSender;
import app.client.api.ViewSettings;
import app.client.api.WebViewHost;

public class SdkWebView {

    public static ByteSender createWebView(Context context, AppContext config, ViewSettings options, LinearLayout container) {
        UIWebView view = new UIWebView(context);
        container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static WebViewHost create(Context context, AppContext config, ViewSettings options, LinearLayout container) {
        return createWebView(context, config, options, container);
    }

    public static ByteSender create2(Context context, AppContext config, ViewSettings options, LinearLayout container) {
        return createWebView(context, config, options, container);
    }
}
