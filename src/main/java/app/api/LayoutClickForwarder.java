/*
 * Forwards a click on a service layout to its switch through performClick, so the switch runs its
 * own click handling as if it had been tapped directly.
 */
package app.api;

import android.view.View;

import app.widget.BytoSwitch;
import com.pelrozo.lib.page.widget.BKHomeServiceLayout;

public class LayoutClickForwarder implements View.OnClickListener {
	public final BKHomeServiceLayout serviceLayout;
	public final BytoSwitch clickTarget;

	public LayoutClickForwarder (BKHomeServiceLayout layout,
			BytoSwitch target) {
		this.serviceLayout = layout;
		this.clickTarget = target;
	}

// View.OnClickListener 구현.

	@Override
	public void onClick (View child) {
		clickTarget.performClick ();
	}
}
