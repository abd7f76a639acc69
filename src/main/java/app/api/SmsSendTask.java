/*
 * Sends the text of a send layout to its receivers from its sender number in the background. The
 * layout's send mode picks SMS, MMS without an attachment, or MMS with one attached file. When the
 * first returned sequence number is positive, the stored message is fetched. On success, the send
 * listener gets the result, and then the layout is reset or a toast is shown depending on the
 * result code. onClose restores the send button, the progress view and the input.
 */
package app.api;

import android.view.View;

import app.client.api.LoginResult;
import app.client.api.MsgKind;
import app.client.api.PushManager;
import app.client.api.ReserveInfo;
import app.client.api.ResultCode;
import app.data.MessageRecord;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bto.send.SendListener;
import bto.res.R;
import app.state.BKCallbackListener;
import app.util3.ArrayUtil;

import com.pelrozo.lib.page.widget.BKViewSmsSendLayout;

import java.io.File;

/**
 * Sends the SMS or MMS of a send layout in the background.
 * 
 * 
 */
public class SmsSendTask extends BKCallbackListener {

	public final BKViewSmsSendLayout	layout;
	public ReserveInfo					result3	= null;
	public MessageRecord				smsData	= null;
	public String[]						phones	= null;

	/***
	 * @param view
	 * 				layout whose message is sent
	 */
	public SmsSendTask(final BKViewSmsSendLayout view) {

		layout = view;
	}

	@Override
	public void onBackground(@NonNull final PushManager svc) {

		// Copies each receiver's phone into an array of the same length and order.
		phones = new String[layout.receivers.length];
		for (int i = 0; i < layout.receivers.length; i++) {
			phones[i] = layout.receivers[i].getPhone();
		}

		if (layout.sendMode == BKViewSmsSendLayout.SendMode.SMS) {
			result3 = svc.sms.doSend(layout.senderNumber, phones, layout.messageText,
					MsgKind.NORMAL);
		} else if ((layout.sendMode == BKViewSmsSendLayout.SendMode.MMS) && (layout.attachFile == null)) {
			result3 = svc.sms.doMmsSend(layout.senderNumber, phones,
					layout.messageText, null, MsgKind.NORMAL);
		} else if ((layout.sendMode == BKViewSmsSendLayout.SendMode.MMS) && (layout.attachFile != null)) {
			result3 = svc.sms.doMmsSend(layout.senderNumber, phones,
					layout.messageText,
					new File[] { layout.attachFile },
					MsgKind.NORMAL);
		}

		// Only the first sequence number is looked up. With count 0 or a seqno of 0 or less,
		// smsData stays null and the listener is not told.
		if ((result3.count() > 0) && (result3.seqno(0) > 0)) {
			smsData = svc.sms.data(result3.seqno(0));
		}

	}

	@Override
	public void onSuccess(final ResultCode code, final LoginResult result) {

		if (result3 != null) {
			final SendListener listener;

			listener = layout.sendListener;
			// The listener is called before the code is checked, so it also hears about rejected
			// or failed sends whenever the message data was found.
			if ((listener != null) && (smsData != null)) {
				listener.onSend(result3, layout.receivers, smsData);
			}

			// OK clears the message and the receivers and finishes the send. REJECTED and any
			// other code each show their own toast and leave the input as it was.
			if (result3.code() == ResultCode.OK) {
				BKViewSmsSendLayout.resetMessage(layout);
				BKViewSmsSendLayout.resetReceivers(layout);
				BKViewSmsSendLayout.finishSend(layout);
			} else if (result3.code() == ResultCode.REJECTED) {
				ToastUtils.showToast(
						layout.getContext(),
						ArrayUtil.xorDecode(""));
			} else {
				ToastUtils.showToast(
						layout.getContext(),
						StringDecoder.decode(""));
			}
		}
	
		
	}

	@Override
	public void onError(final ResultCode code, @Nullable final LoginResult result) {
		// Only NETWORK_ERROR shows a toast here; other error codes pass silently.
		if (code == ResultCode.NETWORK_ERROR) {
			ToastUtils.showToastRes(layout.getContext(), R.string.sms_send_error);
		}
	}
	
	@Override
	public void onClose() {
		// Clears the sending flag and brings back the send button and the input in place of the
		// progress view.
		layout.sending = false;
		ViewUtils.SetShow(layout.sendButton, View.VISIBLE);
		ViewUtils.SetShow(layout.progressView, View.GONE);
	
		ViewUtils.SetEnable(layout.inputView, true);
	}

}
