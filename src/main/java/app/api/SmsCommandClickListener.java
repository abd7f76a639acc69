/*
 * Click handler for one SMS-command dialog; each click runs an API call for the dialog's page
 * through LBKSession.DoApi, in SessionMode.DEFAULT, with a SmsReserveDeleteCallback built from
 * this listener.
 */
package app.api;

import android.view.View;

import app.client.api.ReserveInfo;
import bto.y4.BKDialogSmsCmd;
import app.page.inject.LBKSession;
import app.page.SessionMode;

/**
 * SMS 명령 대화상자 클릭 핸들러
 */
public class SmsCommandClickListener implements View.OnClickListener {
	public final BKDialogSmsCmd dlg;
	
	public ReserveInfo reserveInfo = null;
	

	public SmsCommandClickListener(BKDialogSmsCmd dlg) {
		this.dlg = dlg;
	}

	@Override
	public void onClick(View v) {
		LBKSession.DoApi(BKDialogSmsCmd.getPageForResult(this.dlg), new SmsReserveDeleteCallback(this), SessionMode.DEFAULT);
	}
}
