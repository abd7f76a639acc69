/*
 * Collects received messages in a time window ending now whose status badge matches a colour taken
 * from the page parameters. Each kept message is paired with its contact and added to the view's
 * adapter. onBackground builds todayList and onSuccess consumes it, so onSuccess depends on
 * onBackground running first.
 */
package app.api;

import androidx.annotation.NonNull;
import app.args.PageArgs;
import bto.e5.BKCallHelper;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.client.api.StatusColor;
import app.data.CallerInfo;
import app.data.MessageList;
import app.data.MessageRecord;
import bto.item.MemoItem;
import app.state.BKCallbackListener;
import app.util3.DateUtil;
import bto.d5.ViewTodaySms;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.Locale;

/**
 * 오늘자 SMS수신 기록을 가져오는 데이터 수집
 * 백그라운드 스레드에서 실행되며, 콜백 처리에서 사용자 인터페이스 메시지를 처리한다. 
 */
public class TodaySmsTask extends BKCallbackListener {

	public final ViewTodaySms sms;
	public final PageArgs.Params pageCallback;
	public LinkedList<MemoItem> todayList = null;
	
	public TodaySmsTask(ViewTodaySms sms, PageArgs.Params pageCallback) {
		super();
		this.sms = sms;
		this.pageCallback = pageCallback;
	}
	
	@Override
	public void onBackground(@NonNull PushManager manager) {
		// 서비스로 당일자 SMS수신 현황을 요청하도록 구현한다. 
		Calendar endCalendar = Calendar.getInstance(Locale.KOREA);
		// The end is taken as the current time first, and the start is then derived from it with
		// ViewTodaySms.emptyText as the only offset.
		Calendar startCalendar = DateUtil.applyOffsets(endCalendar, new String[] { ViewTodaySms.emptyText });
		MessageList messageList = manager.sms.list(0, -1, 
				startCalendar.getTime(), endCalendar.getTime());

		// 상태가 일치하는 항목만 선택한다.
		StatusColor statusColor = StatusColor.of(pageCallback.get(SmsDecoder.decode((Object) "")));
		todayList = new LinkedList<MemoItem>();
		for (int index = 0; index < messageList.size(); index++) {
			MessageRecord message = messageList.data(index);
			// Messages whose badge differs are dropped before any contact lookup, so lookups run
			// only for kept messages.
			if (BKCallHelper.getOrderBadge(message.status()) == statusColor) {
				CallerInfo contact = manager.contact.findByNumberOne(message.caller());
				todayList.addLast(new MemoItem(message, contact));
			}
		}
	}

	/**
	 * todayList is null until onBackground runs. Here it is added in a single call, followed by
	 * one refresh.
	 */
	@Override
	public void onSuccess(ResultCode statusCode, LoginResult loginResult) {
		// 결과를 적용하는 내용을 수행한다.
		sms.adapter.addLast(todayList);
		sms.adapter.notifyDataSetChanged();
	}
	
}
