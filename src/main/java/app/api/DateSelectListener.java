package app.api;

import java.util.Calendar;

import app.widget.BViewDate;

public interface DateSelectListener {
    void onDateSelected(BViewDate view, Calendar date);
}
