/*
 * Shows a dialog holding a date picker that the back key and outside touches cannot close. Callers
 * set the listener, the initial date and the minimum date before the dialog is created. onCreate
 * then copies the initial date into currentCalendar, applies the minimum to the picker and starts
 * the picker on that date. The OK button, the cancel button and the picker's change callback all
 * receive this dialog and read its listener and calendar through the static accessors.
 */
package app.api;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import app.page.DialogControl;
import app.page.DialogListener;
import bto.res.R;

import java.util.Calendar;
import java.util.Locale;

/***
 * Dialog with a date picker.
 *
 */
public class DateSelectDialog extends Dialog implements DialogControl {
	private DatePicker		datePicker			= null;

	private Calendar		currentCalendar		= null;
	private Calendar		initialCalendar		= null;
	private Calendar		minDate				= null;

	private DialogListener	listener			= null;

	/**
	 * @param context
	 *            context of the dialog
	 */
	public DateSelectDialog(final Context context) {
		super(context, R.style.DateSelectDialog);
	}

	/**
	 * These static accessors let helper listeners reach the private listener and calendar.
	 */
	public static DialogListener listenerOf(final DateSelectDialog w) {
		return w.listener;
	}

	public static Calendar calendarOf(final DateSelectDialog w) {
		return w.currentCalendar;
	}

	/***
	 * @return value currentCalendar
	 */
	public Calendar getCurrentCalendar() {
		return currentCalendar;
	}

	/***
	 * 
	 * @param listener
	 *            listener of the dialog
	 */
	public void setListener(final DialogListener listener) {
		this.listener = listener;
	}

	/***
	 * 
	 * @param cal
	 *            initial date, or null for now
	 */
	public void setInitialCalendar(final Calendar cal) {
		if (cal != null) {
			initialCalendar = cal;
		} else {
			initialCalendar = Calendar.getInstance(Locale.KOREA);
		}
	}

	/***
	 * 
	 * @param cal
	 *            earliest selectable date
	 */
	public void setMinDate(final Calendar cal) {
		// Copies the given time into a new calendar and clears the milliseconds, so later changes
		// to the caller's calendar do not move the limit.
		minDate = Calendar.getInstance(Locale.KOREA);
		minDate.setTimeInMillis(cal.getTimeInMillis());
		minDate.set(Calendar.MILLISECOND, 0);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getContext();
		getWindow();
		int b = R.layout.dialog_date_select;
		setContentView(b);
		// The back key and touches outside do not close the dialog, so closing is left to the two
		// buttons wired below.
		setCanceledOnTouchOutside(false);
		setCancelable(false);

		// A new calendar is created so the caller's initial calendar object is never the one read
		// back later. With no initial date set, it holds the current time.
		currentCalendar = Calendar.getInstance(Locale.KOREA);
		if (initialCalendar != null) {
			currentCalendar.setTimeInMillis(initialCalendar.getTimeInMillis());
		}

		// If the layout has no picker, the dialog still opens, and currentCalendar keeps its
		// starting value.
		datePicker = (DatePicker) findViewById(R.id.date_picker);
		if (datePicker != null) {
			if (minDate != null) {
				datePicker.setMinDate(minDate.getTimeInMillis());
			}
			datePicker.init(currentCalendar.get(Calendar.YEAR),
					currentCalendar.get(Calendar.MONTH),
					currentCalendar.get(Calendar.DAY_OF_MONTH),
					new CalendarDateListener(this));
		}

		ViewUtils.SetOnClick(findViewById(R.id.btn_date_cancel), new DismissClickListener(
				this));

		ViewUtils.SetOnClick(findViewById(R.id.btn_date_ok),
				new DialogDismissClickListener(this));
	}

}
