package app.api;

import app.data.CallerInfo;
import app.state.SmsSendParams;
import bto.d5.ViewSms;
import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class ContactClickListener implements BKViewContactLayout.ContactChangeListener {
	public final ViewSms view;

	public ContactClickListener(ViewSms view) {
		this.view = view;
	}

	@Override
	public void on(SmsSendParams params, String number, CallerInfo contact) {
		view.loadSmsFor(number, null);
	}
}
