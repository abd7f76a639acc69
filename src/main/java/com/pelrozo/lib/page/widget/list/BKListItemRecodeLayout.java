/*
 * One row of a recording list. bind shows the recording start time and, when the end comes after
 * the start, a minutes-and-seconds duration. onFinishInflate finds the two texts and attaches
 * RecodeClickListener to the play button. recordPlayListener is held for that click handling.
 */
package com.pelrozo.lib.page.widget.list;

import app.api.JsBridge;
import app.api.RecodeClickListener;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.data.CallEvent;
import bto.list.RecodeItem;
import bto.list.BKListItemLayout;
import bto.listener.OnRecodePlayListener;
import app.client.api.ServiceContainer;
import bto.res.R;
import app.util3.DateUtil;
import app.widget.BViewDate;
import app.widget.FontTextView;

import java.util.Locale;

public class BKListItemRecodeLayout extends BKListItemLayout<RecodeItem, CallEvent>
{
	public BViewDate timeView = null;
	public FontTextView durationView = null;

	public OnRecodePlayListener recordPlayListener = null;

	public BKListItemRecodeLayout(Context context)
	{
		this(context, null, 0);
	}

	public BKListItemRecodeLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BKListItemRecodeLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void bind()
	{
		if (item != null)
		{
			CallEvent event = item.getData();
			// Both timestamps are parsed into epoch milliseconds so they can be subtracted.
			long startDate = DateUtil.parseTimestamp(event.recostime()).getTimeInMillis();
			long endDate = DateUtil.parseTimestamp(event.recoetime()).getTimeInMillis();

			ViewUtils.SetText(timeView, event.recostime());
			// The duration starts hidden and is shown only when a positive length is found below.
			ViewUtils.SetShow(durationView, View.GONE);

			// Recording length, shown as minutes and seconds
			long duration = endDate - startDate;
			// A zero or negative length, such as an end time equal to or before the start, leaves
			// the duration hidden.
			if (duration > 0)
			{
				// Milliseconds are truncated to whole seconds; for example 125,400 ms becomes 125
				// s, which splits into 2 min 5 s.
				duration /= 1000;
				long duration_min = duration / 60;
				long duration_sec = duration % 60;

				ViewUtils.SetShow(durationView, View.VISIBLE);
				// Under one minute the single-argument format is used with seconds alone, for
				// example 45 s.
				if (duration_min > 0)
				{
					ViewUtils.SetText(durationView, String.format(Locale.KOREA, ServiceContainer.decodeXor(""),
							duration_min, duration_sec));
				}
				else
				{
					ViewUtils.SetText(durationView, String.format(Locale.KOREA, JsBridge.decodeString((Object) ""),
							duration_sec));
				}
			}
		}
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		timeView = (BViewDate) findViewById(R.id.date_text);
		durationView = (FontTextView) findViewById(R.id.duration_text);

		// The play button may be absent; the click is wired through ViewUtils.SetOnClick instead
		// of directly on the view.
		ViewUtils.SetOnClick(findViewById(R.id.play_button), new RecodeClickListener(this));
	}

	public void setOnRecodePlayListener(OnRecodePlayListener listener)
	{
		recordPlayListener = listener;
	}
}
