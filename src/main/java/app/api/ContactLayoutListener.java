/*
 * Passes a call page callback on to the contact layout's own call listener, with the action from
 * the page arguments plus the layout's phone number and contact.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;

import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class ContactLayoutListener extends OpenPage.CallCallback {
	public final BKViewContactLayout layout;

	public ContactLayoutListener(BKViewContactLayout viewContactLayout) {
		layout = viewContactLayout;
	}

	@Override
	public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller) {
		// The record and caller arguments are not used, and nothing happens when the layout has no
		// listener set.
		if (layout.callListener != null) {
			layout.callListener.on(args.getAction(), layout.phoneNumber, layout.contact);
		}
	}

}
