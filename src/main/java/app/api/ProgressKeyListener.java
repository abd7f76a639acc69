/*
 * Logs each key event that reaches a progress dialog, writing its key code beside the back key's
 * code for comparison.
 */
package app.api;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.log.DebugLog;

import bto.dialog.UIDialogProgress;
import bto.e5.BKListPageLoader;

public class ProgressKeyListener implements DialogInterface.OnKeyListener
{

	public final UIDialogProgress progress;

	public ProgressKeyListener(UIDialogProgress progress)
	{
		super();
		this.progress = progress;
	}

	//===========================================================
	// DialogInterface.OnKeyListener
	//===========================================================
	@Override
	public boolean onKey(DialogInterface dg, int keyCode, KeyEvent event)
	{
		DebugLog.error(new StringBuilder().insert(0, BKListPageLoader.unscrambleKey(""))
				.append(keyCode).append(StringUtil.unscramble("")).append( KeyEvent.KEYCODE_BACK) .toString());

		// Returning false never consumes the key, so the dialog still handles it normally, back
		// included.
		return false;
	}
}
