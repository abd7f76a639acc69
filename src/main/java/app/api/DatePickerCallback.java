/*
 * Copies the date dialog's calendar into a date view, then tells the view's date-change listener
 * about the new date if one is set.
 */
package app.api;

import app.page.DialogControl;
import app.page.DialogListener;
import app.widget.BViewDate;

public class DatePickerCallback implements DialogListener
{
  public final BViewDate dateView;
  public final DateSelectDialog source;

  public DatePickerCallback(BViewDate dateView, DateSelectDialog source)
  {
    this.dateView = dateView;
    this.source = source;
  }

  @Override
  public void on(DialogControl control)
  {
    dateView.setDate(source.getCurrentCalendar());
    if (dateView.dateChangeListener != null)
    {
      // The date passed is read from the view after setDate, not from the dialog.
      dateView.dateChangeListener.onDateSelected(dateView, dateView.date);
    }
  }
}
