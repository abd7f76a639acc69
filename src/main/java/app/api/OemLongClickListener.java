/*
 * A long press on the OEM dial pad clears its dial buffer by swapping in an empty builder, then
 * redraws the pad. Returning false leaves the event unconsumed, so a normal click can still
 * follow.
 */
package app.api;

import android.view.View;

import bto.d5.ViewCallPadOem;

public class OemLongClickListener implements View.OnLongClickListener
{
	public final ViewCallPadOem oem;

	public OemLongClickListener(ViewCallPadOem oem)
	{
		this.oem = oem;
	}

	//===========================================================
	// View.OnLongClickListener
	//===========================================================

	@Override
	public boolean onLongClick(View v)
	{
		ViewCallPadOem.setDialBuffer(this.oem, new StringBuilder());
		ViewCallPadOem.refreshOem(this.oem);
		return false;
	}

}
