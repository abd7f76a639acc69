/*
 * Receives page results for the OEM call pad view and performs no action on them.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageResult;
import bto.d5.ViewCallPadOem;

public class ViewCallPadListener implements OpenPage.Callback {

	public final ViewCallPadOem oem;

	public ViewCallPadListener(ViewCallPadOem oem) {
		this.oem = oem;
	}

	@Override
	public void on(PageResult info) {
	}
}
