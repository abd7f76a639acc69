/*
 * Ties the enabled state of the service-join dialog's OK control to a check box.
 */
package app.api;

import android.view.View;
import android.widget.CompoundButton;

import bto.y4.BKDialogConfirmSvcJoin;

public class SvcJoinCheckListener
		implements CompoundButton.OnCheckedChangeListener {
	
	public final BKDialogConfirmSvcJoin join;

	public SvcJoinCheckListener(BKDialogConfirmSvcJoin join) {
		this.join = join;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, 
			boolean isChecked) {
		View okButtonView;
		boolean enabled;
		// Checking enables the view from getOkButtonForJoin, and unchecking disables the view from
		// getOkButton; each change touches only one of the two.
		if (isChecked) {
			okButtonView = BKDialogConfirmSvcJoin.getOkButtonForJoin(join);
			enabled = true;
		} else {
			okButtonView = BKDialogConfirmSvcJoin.getOkButton(join);
			enabled = false;
		}
		okButtonView.setEnabled(enabled);
	}
	
}
