/*
 * Page-open callback that stores a BKListLayoutCall reference for callers to read; its on method
 * does nothing with the page arguments, record or caller.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MessageRecord;

import com.pelrozo.lib.page.widget.BKListLayoutCall;

/**
 * BKListLayoutCall 용 페이지 열기 콜백
 */
public class ListLayoutHandler extends OpenPage.SmsCallback {
	
	public final BKListLayoutCall call;
	
	public ListLayoutHandler(BKListLayoutCall call) {
		super();
		this.call = call;
	}

	@Override
	public void on(PageArgs args, MessageRecord record, CallerInfo caller) {}

}
