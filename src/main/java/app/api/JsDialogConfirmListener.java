/*
 * Dialog button handler that confirms the pending JavaScript dialog, so the script resumes as if
 * the user had accepted.
 */
package app.api;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsDialogConfirmListener implements DialogInterface.OnClickListener {
    public final WebChromeHandler handler;
    public final JsResult result;

    public JsDialogConfirmListener(WebChromeHandler page, JsResult result) {
        this.handler = page;
        this.result = result;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // The page's script stays blocked until this JsResult is confirmed or cancelled.
        this.result.confirm();
    }
}
