package bto.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.api.ViewUtils;
import app.client.api.CallModeFlags;
import app.data.Record;
import bto.item.ListItem;
import bto.res.R;

public abstract class BKListItemLayout<ITEM extends ListItem<DATA>, DATA extends Record> extends LinearLayout
{
	public interface OnItemActionListener<ITEM, DATA>
	{
		void on(int position, ITEM item, DATA data);
	}

	public interface OnReserveEditListener
	{
		void on(int id, int position, View view);
	}

	public ITEM item = null;
	public int position = -1;
	public CallModeFlags mode = null;

	public OnItemActionListener<ITEM, DATA> sendCtcListener = null;
	public OnItemActionListener<ITEM, DATA> sendIncListener = null;
	public OnItemActionListener<ITEM, DATA> sendSmsListener = null;

	public BKListItemLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public abstract void bind();

	public void bind(int position, ITEM item)
	{
		this.position = position;
		this.item = item;
		setSelected(item.isSelected());
		bind();
	}

	public final View.OnClickListener actionClick = v -> {
		OnItemActionListener<ITEM, DATA> listener = v.getId() == R.id.outgoing_action ? sendCtcListener
				: v.getId() == R.id.incoming_action ? sendIncListener : sendSmsListener;
		if (listener != null && item != null)
			listener.on(position, item, item.getData());
	};

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

		ViewUtils.SetOnClick(findViewById(R.id.outgoing_action), actionClick);
		ViewUtils.SetOnClick(findViewById(R.id.incoming_action), actionClick);
		ViewUtils.SetOnClick(findViewById(R.id.send_sms), actionClick);
	}

	public void setOnClickSendCtc(OnItemActionListener<ITEM, DATA> listener)
	{
		sendCtcListener = listener;
	}

	public void setOnClickSendInc(OnItemActionListener<ITEM, DATA> listener)
	{
		sendIncListener = listener;
	}

	public void setOnClickSendSms(OnItemActionListener<ITEM, DATA> listener)
	{
		sendSmsListener = listener;
	}

	public void setOnClickReserveEdit(final OnReserveEditListener listener)
	{
		setOnLongClickListener(listener == null ? null : v -> {
			listener.on(v.getId(), position, v);
			return true;
		});
	}
}
