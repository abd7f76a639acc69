/*
 * Whenever the opened call page reports back, reloads the today call view. The arguments, record
 * and caller are not examined, so every result triggers the same full reload.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;

import bto.d5.ViewTodayCall;

public class TodayCallPageListener extends OpenPage.CallCallback
{
	public final ViewTodayCall todayCall;

	public TodayCallPageListener(ViewTodayCall todayCall)
	{
		this.todayCall = todayCall;
	}

	//===========================================================
	// OpenPage.CallCallback
	//===========================================================
	@Override
	public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller)
	{
		this.todayCall.reload();
	}
}
