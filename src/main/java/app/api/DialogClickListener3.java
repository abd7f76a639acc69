/*
 * On any click, runs a fixed script in the dialog's web view; the clicked view is not read.
 */
package app.api;

import android.view.View;

import bto.dialog.UIDialog;

public class DialogClickListener3 implements View.OnClickListener
{
	public final UIDialog dialog;
	public DialogClickListener3(UIDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
	{
		this.dialog.webView.evaluate(ExtrasChecker.decodeText(""));
	}
}
