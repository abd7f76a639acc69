package app.api;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final ReserveTimeDialog dialog;

    public DialogDismissListener(ReserveTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
