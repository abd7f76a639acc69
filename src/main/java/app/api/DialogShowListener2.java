package app.api;

import bto.callback.ResultCallback;
import bto.dialog.UIDialog;
import bto.json.JsonObject;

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
