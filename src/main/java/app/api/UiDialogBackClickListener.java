/*
 * Back-button click handler for a UIDialog that hosts a web view.
 */
package app.api;

import android.view.View;

import app.client.api.ResultCode;
import bto.dialog.UIDialog;

public class UiDialogBackClickListener implements View.OnClickListener
{
    public final UIDialog dialog;

    public UiDialogBackClickListener(UIDialog dialog)
    {
        super();
        
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Steps back in the web history only when the dialog allows back and the web view has
        // history; otherwise the dialog finishes with CANCEL.
        if ((this.dialog.allowsBack() != true) || (this.dialog.webView.canGoBack() != true))
        {
            this.dialog.finishWithResult(ResultCode.CANCEL);
        }
        else
        {
            this.dialog.webView.goBack();
        }
    }
}
