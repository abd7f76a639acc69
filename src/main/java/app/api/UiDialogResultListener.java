/*
 * Handles a web result for a UIDialog: on status 200 it sets the message view to the page title
 * once, and for every status it dismisses the progress dialog.
 */
package app.api;

import android.app.Dialog;

import bto.web.ResultCallback;
import bto.dialog.UIDialog;
import app.json.JsonObject;

public class UiDialogResultListener implements ResultCallback
{
    public final DialogShowListener host;

    public UiDialogResultListener(DialogShowListener host)
    {
        super();

        this.host = host;
    }

    @Override
    public void on(int status, JsonObject json)
    {
        switch (status)
        {
            case HttpResponse.STATUS_OK:
                if (host.dialog.messageView != null)
                {
                    // The confirmed flag makes the title copy happen only for the first 200
                    // result.
                    if (!UIDialog.isConfirmed(this.host.dialog))
                    {
                        String title = this.host.dialog.webView.getTitle();
                        this.host.dialog.messageView.setText(title);

                        UIDialog.setConfirmed(this.host.dialog, true);
                    }
                }
                
                break;
        }

        Dialog progressDialog = this.host.dialog.progressDialog;
        // Runs after the switch for every status, so the progress dialog is dismissed on errors
        // too.
        if (progressDialog != null) progressDialog.dismiss();
    }
}
