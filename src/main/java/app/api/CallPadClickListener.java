package app.api;

import android.view.View;

import app.args.OpenPage;
import bto.d5.ViewCallPadOem;

/**
 * Opens a page for the number typed on the call pad.
 */
public class CallPadClickListener implements View.OnClickListener {
	public final ViewCallPadOem	pad;

	/***
	 * 
	 * @param v
	 *            call pad whose number is used
	 */
	public CallPadClickListener(final ViewCallPadOem v) {
		pad = v;
	}

	@Override
	public void onClick(final View view) {
		if (ViewCallPadOem.getDialBuffer(pad).length() > 0) {
			OpenPage.openContactWithNumber(ViewCallPadOem.getPage(pad),
					null, ViewCallPadOem.getDialBuffer(pad).toString(),
					null, new PadStateListener(this));
		}
	}
}
