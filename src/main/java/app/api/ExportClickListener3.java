/*
 * Click listener that, on any click of its view, asks the export dialog it holds to show its
 * prompt, passing the dialog's own context.
 */
package app.api;

import android.view.View;

import bto.y4.BKDialogExport;

public class ExportClickListener3 implements View.OnClickListener
{
    public final BKDialogExport exportDialog;

    public ExportClickListener3(BKDialogExport exportDialog)
    {
        super();

        this.exportDialog = exportDialog;
    }

    @Override
    public void onClick(View v)
    {
        BKDialogExport.showPrompt(this.exportDialog, this.exportDialog.getContext());
    }
}
