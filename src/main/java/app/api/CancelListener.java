/*
 * Reports a dialog cancel to the action listener as ResultCode.CANCELED; with a null callback the
 * cancel passes without any report.
 */
package app.api;

import android.content.DialogInterface;

import app.client.api.ActionListener;
import app.client.api.ResultCode;

public class CancelListener implements DialogInterface.OnCancelListener
{
	public final DialogProvider owner;
	public final ActionListener callback;

	public CancelListener(DialogProvider owner, ActionListener callback)
	{
		this.owner    = owner;
		this.callback = callback;
	}

	@Override
	public void onCancel(DialogInterface dg)
	{
		if (this.callback != null) {
			this.callback.on(ResultCode.CANCELED);
		}
	}
}
