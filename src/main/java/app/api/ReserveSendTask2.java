/*
 * Schedules a message send for the dialog's selected contacts. onBackground collects their numbers
 * and asks the push manager's sms service for a reserved send at the dialog's scheduled time. It
 * keeps the result and the first reserved record. onSuccess then notifies any pending task and
 * reacts to the result code, reading the reserveResult that onBackground stored.
 */
package app.api;

import app.client.api.LoginResult;
import app.client.api.MsgKind;
import app.client.api.PushManager;
import app.client.api.ReserveInfo;
import app.client.api.ResultCode;
import app.data.MessageRecord;
import app.state.BKCallbackListener;
import app.util3.DateUtil;

import androidx.annotation.NonNull;
import bto.auth.AuthorityUtil;
import bto.y4.BKDialogReserveSend;

public class ReserveSendTask2 extends BKCallbackListener
{

	public ReserveInfo reserveResult;
	public MessageRecord reserveData;
	public String[] phones;
	public final BKDialogReserveSend send;

	public ReserveSendTask2(BKDialogReserveSend send)
	{
		this.send = send;
		this.reserveResult = null;
		this.reserveData = null;
		this.phones = null;
	}

	@Override
	public void onBackground(@NonNull PushManager n)
	{
		// phones matches selectedContacts index by index.
		this.phones = new String[this.send.selectedContacts.length];
		for (int i = 0; i < this.send.selectedContacts.length; i++)
		{
			this.phones[i] = this.send.selectedContacts[i].getPhone();
		}
		this.reserveResult = n.sms.doReserveSend(this.send.smsOwner, this.phones, this.send.messageText, DateUtil.formatTemplate(this.send.scheduledTime, TelephonyException.unscramble("")), MsgKind.SMS);


		// reserveData stays null when no message was reserved.
		if (this.reserveResult.count() > 0)
		{
			this.reserveData = n.sms.data(this.reserveResult.seqno(0));
		}
	}

	@Override
	public void onSuccess(ResultCode code, LoginResult result)
	{

		// The pending task gets the result, the contacts and the possibly null record before the
		// result code is checked.
		if (this.send.pendingTask != null)
		{
			this.send.pendingTask.onSend (this.reserveResult, this.send.selectedContacts, this.reserveData);
		}

		// SUCCESS completes the dialog's send; REJECTED shows one message and every other code
		// shows a second one.
		if (this.reserveResult.code() == ResultCode.SUCCESS)
		{
			BKDialogReserveSend.okFromRefSend (this.send);
		}
		else if (this.reserveResult.code() == ResultCode.REJECTED)
		{
			ToastUtils.showToast (this.send.getContext (), AuthorityUtil.decode (""));
		}
		else
		{
			ToastUtils.showToast (this.send.getContext (), TelephonyException.unscramble (""));
		}

	}

}
