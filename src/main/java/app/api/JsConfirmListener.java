/*
 * Handles a JavaScript confirm prompt raised through the web chrome. When the dialog fires, it
 * logs an error-level message and confirms the pending JsResult, so the page's confirm() call
 * returns true.
 */
package app.api;

import android.webkit.JsResult;

import app.log.DebugLog;
import app.webview.UIBizWebChrome;
import app.page.DialogControl;
import app.page.DialogListener;

public class JsConfirmListener implements DialogListener {
    public final UIBizWebChrome chrome;
    public final JsResult result;
    public JsConfirmListener(UIBizWebChrome chrome, JsResult result){
        this.chrome=chrome;
        this.result=result;
    }
    @Override
    public void on(DialogControl control) {
        DebugLog.error(MessageText.decode((Object) ""));
        result.confirm();
    }
}
