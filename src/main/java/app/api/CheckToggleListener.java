/*
 * Flips the check box of a call list item each time the view this listener is attached to is
 * clicked.
 */
package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.list.BKListItemCallLayout;

public class CheckToggleListener implements View.OnClickListener{
	public final BKListItemCallLayout layout;
	public CheckToggleListener(final BKListItemCallLayout l) {
		layout = l;
	}
	
	@Override
	public void onClick(final View v) {
		layout.checkBox.setChecked(layout.checkBox.isChecked() ? false : true);
	}
}
