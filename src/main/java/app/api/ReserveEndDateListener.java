/*
 * When the time dialog fires, takes its current calendar, stores it in the reserve-send dialog's
 * scheduledTime field and shows it in the end date view. The chained assignment makes the field
 * and the view share the same calendar object.
 */
package app.api;

import bto.y4.BKDialogReserveSend;
import app.page.DialogControl;
import app.page.DialogListener;

/**
 * 선택된 예약일자를 발신시간예약 창에 반영하는 DialogListener.
 */

public class ReserveEndDateListener implements DialogListener {
	public final ReserveSendClickListener owner;
	public final ReserveTimeDialog dateSource;

	public ReserveEndDateListener (ReserveSendClickListener owner,
			ReserveTimeDialog dateSource) {
		this.owner = owner;
		this.dateSource = dateSource;
	}

	@Override
	public void on (DialogControl ctrl) {
		BKDialogReserveSend dialog;
		dialog = owner.send;
		dialog.endDateView.setDate (
				dialog.scheduledTime =
						dateSource.getCurrentCalendar ());
	}
}
