/*
 * Result callback that ignores the result and the message and shows the dialog's progress dialog
 * when it has one.
 */
package app.api;

import bto.web.ResultCallback;
import bto.dialog.UIDialog;
import app.json.JsonObject;

public class DialogShowListener2 implements ResultCallback {
    
    public final UIDialog dialog;
    

    public DialogShowListener2(UIDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void on(int result, JsonObject message) {
        if (dialog.progressDialog != null) {
            dialog.progressDialog.show();
        }
    }
}
