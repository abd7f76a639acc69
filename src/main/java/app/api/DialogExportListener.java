/*
 * Keeps an exporter and a context and passes both to BKDialogExport.startExport with the flag
 * true, each time the listener is invoked.
 */
package app.api;

import android.content.Context;

import bto.y4.BKDialogExport;
import app.page.DialogControl;
import app.page.DialogListener;

/**
 * Starts the dialog export when the dialog event fires.
 */
public class DialogExportListener implements DialogListener {

	public final BKDialogExport exporter;
	public final Context context;
	
	public DialogExportListener(BKDialogExport exporter, Context ctx) {
		this.exporter = exporter;
		this.context = ctx;
	}

	@Override
	public void on(DialogControl dlgCtrl) {
		BKDialogExport.startExport(exporter, context, true);
	}
}
