/*
 * Dialog callback that logs an error and then cancels the pending JavaScript dialog result, so the
 * page's alert, confirm or prompt call receives a cancelled answer.
 */
package app.api;

import android.webkit.JsResult;

import app.page.DialogControl;
import app.page.DialogListener;
import app.log.DebugLog;
import app.webview.UIBizWebChrome;

public class JsCancelListener implements DialogListener {
	public final JsResult result;
	public final UIBizWebChrome chrome;
	
	public JsCancelListener(UIBizWebChrome chrome, JsResult result){
		this.chrome = chrome;
		this.result = result;
	}
	
	@Override
	public void on(DialogControl control) {
		DebugLog.error(Base64Codec.unscrambleString(""));
		result.cancel();
	}
}
