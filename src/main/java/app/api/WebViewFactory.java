package app.api;

import android.content.Context;

import bto.webview.BWView;

public final class WebViewFactory {

    public static BWView create(Context context) {
        try {
            return new BWView(context);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
