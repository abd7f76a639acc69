/*
 * Click handler that starts an export on the owning export dialog, using the dialog's own context
 * and passing false for the flag.
 */
package app.api;

import android.view.View;

import bto.y4.BKDialogExport;

public class ExportClickListener implements View.OnClickListener {
	public final BKDialogExport owner;

	public ExportClickListener(BKDialogExport owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View view) {
		BKDialogExport.startExport(owner, owner.getContext(), false);
	}

}
