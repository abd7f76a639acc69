package app.api;

import android.view.View;
import android.widget.AdapterView;

import bto.d5.ViewSms;

public class SmsLongClickListener implements AdapterView.OnItemLongClickListener {
	public final ViewSms view;

	public SmsLongClickListener(ViewSms view) {
		this.view = view;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View item, int position, long id) {
		ViewSms.handleItemLongClick(view, (int) id, position, item);
		return true;
	}
}
