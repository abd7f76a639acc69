package app.api;

import app.args.OpenPage;
import bto.d5.ViewSms;
import com.pelrozo.lib.page.widget.BKNavigationButton;

public class SmsSendClickHandler implements BKNavigationButton.ToggleClickListener {
	public final ViewSms view;

	public SmsSendClickHandler(ViewSms view) {
		this.view = view;
	}

	@Override
	public boolean onClick(BKNavigationButton button, int index) {
		OpenPage.sendSmsTo(ViewSms.getPage(view), view.phoneNumber, null);
		return false;
	}
}
