package app.api;

import android.content.DialogInterface;

import app.client.api.ActionListener;
import bto.dialog.UIOfferConfirm;

public class OfferConfirmDismissListener implements DialogInterface.OnDismissListener {
    public final UIOfferConfirm confirm;

    public OfferConfirmDismissListener(UIOfferConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ActionListener listener = confirm.listener;
        if (listener != null) {
            listener.on(confirm.choice);
        }
    }
}
