/*
 * Dialog button handler that cancels the dialog on any button, whatever the which value.
 */
package app.api;

import android.content.DialogInterface;

public class DialogCancelListener3 implements DialogInterface.OnClickListener {
    public final OfferConfirmClickListener listener;

    public DialogCancelListener3(OfferConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // cancel() is used instead of dismiss() so that any OnCancelListener on the dialog also
        // runs before it closes.
        dialog.cancel();
    }
}
