/*
 * ConfirmBottomSheet subclass whose dialog gets a ShowListener bound to this fragment and stays
 * open when the user touches outside it; everything else comes from the parent's onCreateDialog.
 */
package app.api;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;

public class ModalDialogFragment extends ConfirmBottomSheet {
	
	public ModalDialogFragment(@NonNull Page page, @LayoutRes int layoutResId) {
		super(page, layoutResId);
	}
	
	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		
		dialog.setOnShowListener(new ShowListener(this));
		dialog.setCanceledOnTouchOutside(false);
		
		return dialog;
	}
}
