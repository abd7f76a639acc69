/*
 * Updates a reserved message from the edit dialog and reports the outcome. onBackground sends the
 * reservation's seqno, text and formatted time, and fetches the stored record when the response
 * carries at least one seqno. onSuccess then hands the response, contacts and record to the
 * dialog's pending listener and either confirms the edit or shows a toast. Because onSuccess reads
 * the fields that onBackground fills, it must run after it.
 */
package app.api;

import androidx.annotation.NonNull;
import app.args.PageArgs;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ReserveInfo;
import app.client.api.ResultCode;
import app.data.MessageRecord;
import bto.send.SendListener;
import bto.y4.BKDialogReserveEdit;
import app.state.BKCallbackListener;
import app.util3.DateUtil;

/**
 * 예약발송을 수행하기 위한 백그라운드 태스크
 * 
 */
public class ReserveSendTask extends BKCallbackListener {

	public final BKDialogReserveEdit reserveEdit;
	
	/**
	 * These three fields start as null and are filled only by onBackground; if onSuccess ran
	 * first, reserveResponse.code() would throw NullPointerException.
	 */
	public ReserveInfo reserveResponse;		/* 예약발송 응답 */
	public MessageRecord reserveRecord;		/* 예약등록된 예약발송 레코드 */
	public String[] phoneNumbers;				/* 예약발송 요청한 수신자번호 목록 */
	
	public ReserveSendTask(BKDialogReserveEdit reserveEdit) {
		super();
		this.reserveResponse = null;
		this.reserveRecord = null;
		this.phoneNumbers = null;
		this.reserveEdit = reserveEdit;
	}

	@Override
	public void onBackground(@NonNull PushManager manager) {
		// 예약발송을 수행한다.
		phoneNumbers = new String[reserveEdit.selectedContacts.length];
		for (int index = 0; index < reserveEdit.selectedContacts.length; index++) {
			phoneNumbers[index] = reserveEdit.selectedContacts[index].getNumber();
		}

		reserveResponse = manager.sms.doReserveUpdate(reserveEdit.reserveSeqno,
				reserveEdit.reserveText, DateUtil.formatTemplate(reserveEdit.reserveTime, ReserveDecoder.decode((Object) "")));
		// Only the first returned seqno is loaded. With a count of 0, reserveRecord stays null and
		// is passed to the pending listener as null.
		if (reserveResponse.count() > 0) {
			reserveRecord = manager.sms.data(reserveResponse.seqno(0));
		}
	}

	@Override
	public void onSuccess(ResultCode statusCode, LoginResult loginResult) {
		// 예약발송 신청결과를 콜백에 전달한다.
		SendListener pendingTask = reserveEdit.pendingTask;
		if (pendingTask != null) {
			pendingTask.onSend(reserveResponse, reserveEdit.selectedContacts, reserveRecord);
		}
		// SUCCESS confirms the edit; VIRTUAL and every other code only show a toast, each with its
		// own message.
		if (reserveResponse.code() == ResultCode.SUCCESS) {
			BKDialogReserveEdit.confirmEditFromRef(reserveEdit);
		} else if (reserveResponse.code() == ResultCode.VIRTUAL) {
			ToastUtils.showToast(reserveEdit.getContext(), ReserveDecoder.decode((Object) ""));
		} else {
			ToastUtils.showToast(reserveEdit.getContext(), PageArgs.decode(""));
		}
	}
	
}
