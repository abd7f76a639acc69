/*
 * Dialog listener that, whenever it fires, cancels the JsResult it was built with, so the WebView
 * treats the pending JavaScript dialog as dismissed.
 */
package app.api;

import android.webkit.JsResult;

import app.page.DialogControl;
import app.page.DialogListener;
import app.webview.UIBizWebChrome;

public class JsCancelCallback implements DialogListener {

    public final UIBizWebChrome chrome;
    public final JsResult result;

    public JsCancelCallback(UIBizWebChrome chrome, JsResult result) {
        this.chrome = chrome;
        this.result = result;
    }

    @Override
    public void on(DialogControl dialog) {
        result.cancel();
    }

}
