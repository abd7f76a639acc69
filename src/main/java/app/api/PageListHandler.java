/*
 * Same shape as the list-layout handler but holds a PageListCall; the on override is empty, so
 * opening a page triggers no action here.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MessageRecord;
import bto.a5.PageListCall;

/**
 * PageListCall 용 페이지 열기 콜백
 */
public class PageListHandler extends OpenPage.SmsCallback {
	
	public final PageListCall call;
	
	public PageListHandler(PageListCall call) {
		super();
		this.call = call;
	}

	@Override
	public void on(PageArgs args, MessageRecord record, CallerInfo caller) {}

}
