/*
 * A non-cancelable dialog for choosing an hour and minute. setSelectedTime and setListener must be
 * called before the dialog is first shown, because onCreate copies the selected time into
 * currentCalendar and wires up the picker, its time-change listener and both button listeners.
 * currentCalendar stays null until onCreate runs; the static accessors expose it and the listener
 * to other classes.
 */
package app.api;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TimePicker;

import app.config.ResourceIds;
import app.page.DialogControl;
import app.page.DialogListener;

import java.util.Calendar;
import java.util.Locale;

public class ReserveTimeDialog extends Dialog implements DialogControl
{
    private TimePicker timePicker = null;
    
    private Calendar currentCalendar = null;
    
    /**
     * Holds the caller's Calendar reference itself; onCreate only reads its millis, so the
     * caller's object is not changed there.
     */
    private Calendar selectedTime = null;
    
    private DialogListener listener = null;
    
    public ReserveTimeDialog(Context context)
    {
        super(context, ResourceIds.style.dialog_theme);
    }

    public static DialogListener getListenerOf(ReserveTimeDialog dialog)
    {
        return dialog.listener;
    }

    public static Calendar getCurrentCalendarOf(ReserveTimeDialog dialog)
    {
        return dialog.currentCalendar;
    }

    public Calendar getCurrentCalendar()
    {
        return this.currentCalendar;
    }
    
    public void setListener(DialogListener listener)
    {
        this.listener = listener;
    }
    
    public void setSelectedTime(Calendar selectedTime)
    {
        if (selectedTime != null)
        {
            this.selectedTime = selectedTime;
        }
        else
        {
            // Without a given time the dialog starts at the moment this setter is called.
            this.selectedTime = Calendar.getInstance(Locale.KOREA);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getContext();
        
        getWindow();
        setContentView(ResourceIds.layout.dialog_time_picker);
        // Neither an outside touch nor the back key can cancel the dialog, so it has to be closed
        // from code such as its button listeners.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        
        // currentCalendar is a separate Calendar, so later changes to it leave selectedTime as it
        // was.
        this.currentCalendar = Calendar.getInstance(Locale.KOREA);
        if (this.selectedTime != null)
        {
            this.currentCalendar.setTimeInMillis(this.selectedTime.getTimeInMillis());
        }
        
        this.timePicker = (TimePicker) findViewById(ResourceIds.id.time_picker);
        // Only hour of day and minute are put into the picker; the date part of currentCalendar is
        // carried along but not edited here.
        timePicker.setCurrentHour(this.currentCalendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(this.currentCalendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(new CalendarTimeListener(this));

        ViewUtils.SetOnClick
        (
            findViewById(ResourceIds.id.btn_cancel),
            new DialogDismissListener(this)
        );

        ViewUtils.SetOnClick
        (
            findViewById(ResourceIds.id.btn_ok),
            new DialogClickListener(this)
        );
    }
}
