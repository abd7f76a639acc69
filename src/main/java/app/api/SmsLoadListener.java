package app.api;

import androidx.annotation.NonNull;

import app.args.PageArgs;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerInfo;
import app.data.MessageList;
import app.data.ServiceSettings;
import app.state.BKCallbackListener;
import bto.d5.ViewSms;
import bto.item.MemoItem;

import java.util.ArrayList;
import java.util.List;

public class SmsLoadListener extends BKCallbackListener {
	public final ViewSms view;
	public final PageArgs.Callback callback;
	public final List<MemoItem> items = new ArrayList<>();
	public ServiceSettings sender = null;

	public SmsLoadListener(ViewSms view, PageArgs.Callback callback) {
		this.view = view;
		this.callback = callback;
	}

	@Override
	public void onBackground(@NonNull PushManager api) {
		CallerInfo contact = api.contact.findByNumberOne(view.phoneNumber);
		MessageList list = api.sms.list(0, -1, view.phoneNumber);
		for (int i = 0; i < list.size(); i++) {
			items.add(new MemoItem(list.data(i), contact));
		}
		sender = api.svc.smsSentable();
	}

	@Override
	public void onSuccess(ResultCode code, LoginResult result) {
		view.smsAdapter.addLast(items);
		view.smsAdapter.notifyDataSetChanged();
		if (view.sendLayout != null) {
			view.sendLayout.senderNumber = sender;
			view.sendLayout.setEnabled(true);
		}
	}
}
