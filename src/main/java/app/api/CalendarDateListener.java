/*
 * Keeps a DateSelectDialog's calendar in step with its DatePicker by writing each picked date into
 * it.
 */
package app.api;

import android.widget.DatePicker;

public class CalendarDateListener implements DatePicker.OnDateChangedListener
{
    public final DateSelectDialog host;

    public CalendarDateListener(DateSelectDialog parent)
    {
        super();
        this.host = parent;
    }


    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day)
    {
        // month arrives zero-based from DatePicker and is passed on unchanged.
        DateSelectDialog.calendarOf(this.host).set(year, month, day);
    }
}
