/*
 * A text view that holds a Calendar and shows it formatted. Any text set on it is parsed as a
 * timestamp and passed to setDate, which writes the formatted date back through the superclass.
 * Attributes read by StyledLabelView supply the format, an initial date given as offsets from now,
 * and whether a click opens a date or a time dialog. setOnDateChange and setOnTimeChange store one
 * shared listener and attach the matching dialog to clicks.
 */
package app.widget;

import app.api.DatePickerCallback;
import app.api.DateSelectDialog;
import app.api.DateSelectListener;
import app.api.PhoneUtils;
import app.api.StyledLabelView;
import app.api.ReserveTimeDialog;
import app.api.TypefaceUtils;
import app.api.ViewDateUpdater;
import app.log.DebugLog;
import app.util3.DateUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;
import java.util.Locale;

public class BViewDate extends AppCompatTextView
{
	public static final int MODE_NONE = 0;
	public static final int MODE_DATE = 1;
	public static final int MODE_TIME = 2;

	/**
	 * This is still null while the superclass constructor runs, because field initializers run
	 * after super(). setText relies on that to pass layout text through unparsed.
	 */
	public StyledLabelView attrs = new StyledLabelView();
	public Calendar        date = null;

	public DateSelectListener dateChangeListener = null;

	public BViewDate(Context context)
	{
		this(context, (AttributeSet)null, android.R.attr.textViewStyle);
	}

	public BViewDate(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public BViewDate(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// 일단 텍스트의 형식을 정한다
		this.attrs.loadAttributes(context, attrs, defStyle, this);

		if (this.attrs.typeface != null)
		{
			// 폰트가 설정되는 경우에는 레이아웃에서 넓이를 지정하는 경우가 아닌 이상은 includeFontPadding을 끄도록 한다
			super.setTypeface(this.attrs.typeface);
			super.setIncludeFontPadding(false);
		}

		// At this point getText holds the raw layout text, so it is parsed and rewritten in the
		// attribute format.
		if (this.attrs.fallbackName != null)
		{
			Calendar date = DateUtil.parseTimestamp(this.getText().toString());
			this.setDate(date);
		}

		if (this.attrs.initialDate != null)
		{
			try
			{
				// 현재 시각을 기준으로 지정된 값을 적용한다
				Calendar now = Calendar.getInstance(Locale.KOREA);
				// The parts come from splitting on the separator TypefaceUtils.resolve returns.
				// With no parts, the current time is used unchanged. Any failure is logged and
				// leaves the date as it was.
				String[] parts = this.attrs.initialDate.split(TypefaceUtils.resolve(""));

				this.setDate(parts.length > 0 ? DateUtil.applyOffsets(now, parts) : now);
			}
			catch (Exception e)
			{
				DebugLog.log(e);
			}
		}

		if (this.attrs.gravity == BViewDate.MODE_DATE)
			this.enableDatePicker();

		// When both modes are set, this later click listener replaces the date picker one, so the
		// time dialog wins.
		if (this.attrs.timeMode == 1)
			this.enableTimePicker();
	}

	public void enableDatePicker() 
	{
		this.setOnClickListener((v) -> this.showDatePickerDialog(v));
	}

	public void enableTimePicker() 
	{
		this.setOnClickListener((v) -> this.showTimePickerDialog(v));
	}

	private void showDatePickerDialog(View v)
	{
		DateSelectDialog picker = new DateSelectDialog(this.getContext());
		picker.setInitialCalendar(this.date);
		picker.setListener(new DatePickerCallback(this, picker));
		picker.show();
	}

	private void showTimePickerDialog(View v)
	{
		ReserveTimeDialog picker = new ReserveTimeDialog(this.getContext());
		picker.setSelectedTime(this.date);
		picker.setListener(new ViewDateUpdater(this, picker));
		picker.show();
	}

	public Calendar getDate() 
	{
		return this.date;
	}

	public void setDate(@Nullable String format)
	{
		this.setDate(DateUtil.parseTimestamp(format));
	}

	/**
	 * A null date clears the text. Otherwise the date is formatted with the attribute format, or
	 * with the default from PhoneUtils.resolve when none is given. super.setText keeps the
	 * override below from parsing the text again.
	 */
	public void setDate(@Nullable Calendar date)
	{
		if (date != null)
			this.date = date;
		else
			this.date = null;

		if (this.date == null)
			super.setText(null, TextView.BufferType.NORMAL);
		else
		{
			String format = this.attrs.fallbackName;

			if (format != null)
				super.setText(DateUtil.formatTemplate(this.date, format), TextView.BufferType.NORMAL);
			else
				super.setText(DateUtil.formatTemplate(this.date, PhoneUtils.resolve((Object)"")), TextView.BufferType.NORMAL);
		}
	}

	public String formatDate(String format)
	{
		return DateUtil.formatTemplate(this.date, format);
	}

	/**
	 * This and setOnTimeChange write the same field, so the latest call decides the listener.
	 * Passing null also removes the click listener and with it the dialog.
	 */
	public void setOnDateChange(DateSelectListener changeListener)
	{
		this.dateChangeListener = changeListener;

		View.OnClickListener clickListener = null;

		if (this.dateChangeListener != null)
			clickListener = (v) -> this.showDatePickerDialog(v);

		this.setOnClickListener(clickListener);
	}

	public void setOnTimeChange(DateSelectListener changeListener)
	{
		this.dateChangeListener = changeListener;

		View.OnClickListener clickListener = null;

		if (this.dateChangeListener != null)
			clickListener = (v) -> this.showTimePickerDialog(v);

		this.setOnClickListener(clickListener);
	}

	@Override
	public void setText(@Nullable CharSequence text, BufferType type)
	{
		if (this.attrs == null)
		{
			super.setText(text, type);
			return;
		}

		// Whatever parseTimestamp yields, including null for null text, goes to setDate.
		Calendar date = DateUtil.parseTimestamp(text == null ? null : text.toString());

		this.setDate(date);
	}
}
