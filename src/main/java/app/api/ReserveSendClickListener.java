/*
 * Opens a time picker for scheduling a send when its view is clicked.
 */
package app.api;

import android.view.View;

import bto.y4.BKDialogReserveSend;

public class ReserveSendClickListener implements View.OnClickListener
{
    public final BKDialogReserveSend send;

    public ReserveSendClickListener(BKDialogReserveSend send)
    {
        super();

        this.send = send;
    }

    @Override
    public void onClick(View v)
    {
        ReserveTimeDialog reserveTimeDialog = new ReserveTimeDialog(this.send.getContext());
        // A null scheduledTime makes the dialog start at the current time; the
        // ReserveEndDateListener receives both this listener and the dialog.
        reserveTimeDialog.setSelectedTime(this.send.scheduledTime);
        reserveTimeDialog.setListener(new ReserveEndDateListener(this, reserveTimeDialog));
        reserveTimeDialog.show();
    }
}
