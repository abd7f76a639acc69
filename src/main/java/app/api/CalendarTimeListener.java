package app.api;

import android.widget.TimePicker;

import java.util.Calendar;

public class CalendarTimeListener implements TimePicker.OnTimeChangedListener {
    public final DateTimePickerDialog host;

    public CalendarTimeListener(DateTimePickerDialog host) {
        this.host = host;
    }

    @Override // android.widget.TimePicker.OnTimeChangedListener
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        Calendar calendar = DateTimePickerDialog.getCalendar(host);
        calendar.set(11, hourOfDay);
        DateTimePickerDialog.getCalendar(host).set(12, minute);
    }
}
