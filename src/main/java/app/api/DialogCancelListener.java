package app.api;

import android.content.DialogInterface;

import app.client.api.ResultCode;
import bto.dialog.UIDialog;

public class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final UIDialog dialog;

    public DialogCancelListener(UIDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialog.finishWithResult(ResultCode.CANCEL);
    }
}
