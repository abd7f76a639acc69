package app.api;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final DismissibleDialog dialog;

    public DialogDismissListener(DismissibleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
