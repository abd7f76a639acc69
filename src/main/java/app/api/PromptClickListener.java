package app.api;

import android.view.View;

import bto.y4.BKDialogExport;

public class PromptClickListener implements View.OnClickListener {
    public final BKDialogExport dialog;

    public PromptClickListener(BKDialogExport dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BKDialogExport.showPrompt(dialog, v.getContext());
    }
}
