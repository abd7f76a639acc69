package app.api;

import android.app.Dialog;
import android.os.Bundle;

import bto.h.j0;
import bto.h.o0;
import bto.h.q0;
import app.page.Page;

public class ModalDialogFragment extends ConfirmBottomSheet {
	
	public ModalDialogFragment(@o0 Page page, @j0 int layoutResId) {
		super(page, layoutResId);
	}
	
	@o0
	@Override
	public Dialog onCreateDialog(@q0 Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		dialog.setOnShowListener(new ShowListener(this));
		dialog.setCanceledOnTouchOutside(false);
		
		return dialog;
	}
}
