/*
 * A confirm bottom sheet whose dialog gets a ShowListener bound to this fragment, and where a
 * touch outside the sheet does not cancel it.
 */
package app.api;

import android.app.Dialog;
import android.os.Bundle;

import app.page.Page;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnShowDialogFragment extends ConfirmBottomSheet
{
	public OnShowDialogFragment(@NonNull Page pageView, @LayoutRes int layout)
	{
		super(pageView, layout);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
	{
		Dialog bottomDialog = super.onCreateDialog(savedInstanceState);

		// The listener is attached before the dialog is returned, so it is in place before the
		// dialog is first shown.
		bottomDialog.setOnShowListener(new ShowListener(this));
		bottomDialog.setCanceledOnTouchOutside(false);

		return bottomDialog;
	}
}
