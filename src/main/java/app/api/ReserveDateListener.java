/*
 * When the date dialog fires, takes its selected calendar, stores it as the reserve-send dialog's
 * scheduled time and shows it in the start date view. The chained assignment makes the field and
 * the view share the same calendar object.
 */
package app.api;

import bto.y4.BKDialogReserveSend;
import app.page.DialogControl;
import app.page.DialogListener;

/**
 * 선택된 예약일자를 발신시간예약 창에 반영하는 DialogListener.
 */

public class ReserveDateListener implements DialogListener {
	public final ReserveDateHandler owner;
	public final DateSelectDialog dateSource;

	public ReserveDateListener (ReserveDateHandler owner,
			DateSelectDialog dateSource) {
		this.owner = owner;
		this.dateSource = dateSource;
	}

	@Override
	public void on (DialogControl ctrl) {
		BKDialogReserveSend dialog;
		dialog = owner.dialog;
		dialog.startDateView.setDate (
				dialog.scheduledTime =
						dateSource.getCurrentCalendar ());
	}
}
