/*
 * When the dialog fires this listener, copies the dialog's current calendar into the date view. If
 * a dateChangeListener is set, it then reports the view's date to it.
 */
package app.api;

import app.page.DialogControl;
import app.page.DialogListener;
import app.widget.BViewDate;

public class ViewDateUpdater implements DialogListener {
   public final BViewDate view;
   public final ReserveTimeDialog date;

   public ViewDateUpdater(BViewDate view, ReserveTimeDialog date) {
      this.view = view;
      this.date = date;
   }

   @Override
   public void on(DialogControl control) {
      this.view.setDate(this.date.getCurrentCalendar());
      if (this.view.dateChangeListener != null) {
         this.view.dateChangeListener.onDateSelected(this.view, this.view.date);
      }

   }
}
