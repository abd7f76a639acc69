/*
 * Result callback for the MMS file dialog. Option 0 goes on to capture from the stored view, and
 * any other option shows an error toast and cancels the dialog. The result string is not used.
 */
package app.api;

import android.view.View;

import app.page.ResultListener;
import app.main.R;
import bto.y4.BKDialogMmsFile;

public class MmsFileCallback implements ResultListener {
	public final BKDialogMmsFile dialog;
	public final View view;

	public MmsFileCallback(BKDialogMmsFile dialog, View view) {
		this.dialog = dialog;
		this.view = view;
	}

	@Override
	public void on(String result, int option) {
		if (option == 0) {
			BKDialogMmsFile.captureFromRef(dialog, view);
		} else {
			ToastUtils.showToastRes(dialog.getContext(), R.string.mms_file_error);
			BKDialogMmsFile.cancelFromStatic(dialog);
		}
	}
}
