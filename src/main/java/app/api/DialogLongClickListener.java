/*
 * Long-click listener that does nothing except return true, which marks every long click as
 * consumed.
 */
package app.api;

import android.view.View;

import bto.dialog.UIDialog;

public class DialogLongClickListener implements View.OnLongClickListener {

    public final UIDialog dialog;

    public DialogLongClickListener(UIDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }

}
