/*
 * SmsCallback holding the PageOwner it was created with; its on override has an empty body, so
 * each call returns without effect.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MessageRecord;

public class PageOpenListener2 extends OpenPage.SmsCallback {
	public final PageOwner pageOwner;
	public PageOpenListener2(PageOwner page) {
		this.pageOwner = page;
	}

	@Override
	public void on(PageArgs args, MessageRecord record, CallerInfo caller) {
	}
}
