/*
 * On click, runs an SmsDeleteTask through the session API for the page the SMS command dialog
 * reports, using the default session mode, and hands the task this listener.
 */
package app.api;

import android.view.View;

import bto.y4.BKDialogSmsCmd;
import app.page.inject.LBKSession;
import app.page.SessionMode;

public class SmsCmdClickListener implements View.OnClickListener {
	public final BKDialogSmsCmd command;

	public SmsCmdClickListener (BKDialogSmsCmd cmd) {
		this.command = cmd;
	}

// OnClickListener 구현.

	@Override
	public void onClick (View view) {
		LBKSession.DoApi (BKDialogSmsCmd.getPageForStatus (command), new SmsDeleteTask (this), SessionMode.DEFAULT);
	}
}
