/*
 * Dialog listener that sets the layout's dialog field to null when invoked, so the layout no
 * longer points at that dialog.
 */
package app.api;

import app.page.DialogControl;
import app.page.DialogListener;

import com.pelrozo.lib.page.widget.BKHomeServiceLayout;

public class HomeServiceCallback implements DialogListener {

	public final BKHomeServiceLayout layout;

	public HomeServiceCallback(BKHomeServiceLayout layout) {
		this.layout = layout;
	}

	@Override
	public void on(DialogControl dlg) {
		layout.dialog = null;
	}

}
