package bto.dialog;

import app.api.DialogDismissListener3;
import app.api.ProgressKeyListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import bto.config.R;
import bto.web.ResultCallback;

/**
 * Shows that a request is on its way; the model hears when the dialog goes away.
 */
public class UIDialogProgress extends Dialog {

    private final ResultCallback model;

    public UIDialogProgress(Context context, ResultCallback model) {
        super(context, R.style.loadingDialog);
        this.model = model;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ui_progress);
        setOnKeyListener(new ProgressKeyListener(this));
        setOnDismissListener(new DialogDismissListener3(this));
    }

    public static ResultCallback getModel(UIDialogProgress dialog) {
        return dialog.model;
    }
}
