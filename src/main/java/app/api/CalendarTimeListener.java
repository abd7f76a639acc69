/*
 * Copies each time chosen in a TimePicker into whatever calendar
 * ReserveTimeDialog.getCurrentCalendarOf returns for the host dialog, fetched once per field.
 */
package app.api;

import android.widget.TimePicker;

import java.util.Calendar;

public class CalendarTimeListener implements TimePicker.OnTimeChangedListener {
    public final ReserveTimeDialog host;

    public CalendarTimeListener(ReserveTimeDialog host) {
        this.host = host;
    }

    @Override // android.widget.TimePicker.OnTimeChangedListener
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = ReserveTimeDialog.getCurrentCalendarOf(host);
        // Constant 11 is Calendar.HOUR_OF_DAY and 12 is Calendar.MINUTE; the date and the other
        // fields are left unchanged.
        calendar.set(11, hourOfDay);
        ReserveTimeDialog.getCurrentCalendarOf(host).set(12, minute);
    }
}
