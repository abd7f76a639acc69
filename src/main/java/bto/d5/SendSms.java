package bto.d5;

import app.api.ContactItemSelector;
import app.api.SendCallback;
import app.api.SelectContactListener;
import app.api.SendSmsAction;
import app.api.SendSmsCallback;
import app.api.SendSmsClickListener;
import app.api.SendSmsClickListener2;
import app.api.SmsBubbleAdapter;
import app.api.SmsContactPicker;
import app.api.SmsFocusListener;
import app.api.SmsSendListener;
import app.api.ViewUtils;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import app.args.PageArgs;
import app.json.JsonArray;
import app.client.api.ReserveInfo;
import app.client.api.SmsStatus;
import app.data.CallerInfo;
import app.data.MessageRecord;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.state.SmsSendParams;
import bto.contact.ContactData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bto.item.ContactItem;
import bto.item.MemoItem;
import bto.list.SmsListAdapter;
import bto.res.R;
import bto.y4.BKDialogCallSearch;
import bto.y4.BKDialogSelectContact;

import com.pelrozo.lib.page.widget.BKCallerLayout;
import com.pelrozo.lib.page.widget.BKContactFlowLayout;
import com.pelrozo.lib.page.widget.BKViewSmsSendLayout;
import com.pelrozo.lib.page.widget.contact.BKContactCompleteText;

/**
 * 문자 보내기 Page
 */
public class SendSms extends LBKPageInject {

	public ContactData items = new ContactData();

	public BKContactCompleteText numberField = null;
	public BKContactCompleteText listView = null;
	public BKContactFlowLayout receiverLayout = null;
	public BKCallerLayout callerView = null;
	public BKViewSmsSendLayout sendDispatcher = null;

	public View focusView = null;
	public View idleView = null;

	public ListView sentListView = null;
	public SmsListAdapter listAdapter = null;

	@Override
	public int getLayout() {
		return R.layout.page_send_sms;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageSms;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);

		setOnNavigationClick(R.id.page_navigation_btn_message, new SendSmsClickListener2(this));

		numberField = (BKContactCompleteText) act.findViewById(R.id.send_sms_number);
		listView = numberField;
		receiverLayout = (BKContactFlowLayout) act.findViewById(R.id.send_sms_receivers);
		callerView = (BKCallerLayout) act.findViewById(R.id.send_sms_caller);
		sendDispatcher = (BKViewSmsSendLayout) act.findViewById(R.id.send_sms_input_view);
		focusView = act.findViewById(R.id.send_sms_focus);
		idleView = act.findViewById(R.id.send_sms_idle);
		sentListView = (ListView) act.findViewById(R.id.send_sms_list_view);

		listAdapter = new SmsBubbleAdapter(this, mPage);
		if (sentListView != null) {
			sentListView.setAdapter(listAdapter);
		}

		numberField.setOnItemClickListener(new ContactItemSelector(this));
		numberField.setOnFocusChangeListener(new SmsFocusListener(this));
		ViewUtils.SetOnClick(act.findViewById(R.id.send_sms_add), new SendSmsClickListener(this));
		ViewUtils.SetOnClick(act.findViewById(R.id.send_sms_contact), this::onContactClick);
		ViewUtils.SetOnClick(act.findViewById(R.id.send_sms_call_search), this::onCallSearchClick);

		if (sendDispatcher != null) {
			sendDispatcher.setLayoutData(mPage);
		}
		receiverLayout.setOnChangeListener(new BKContactFlowLayout.ChangeAdapter() {
			@Override
			public void onUpdate() {
				sendDispatcher.receivers = receiverLayout.getContactList();
			}
		});
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);

		PageArgs.Request args = PageArgs.from(pOption);
		if (args != null && !args.getPhoneNumber().isEmpty()) {
			addNumber(args.getPhoneNumber(), null);
		}
		JsonArray numbers = args != null ? args.json.optJSONArray(PageArgs.KEY_NUMBERS) : null;
		for (int i = 0; numbers != null && i < numbers.length(); i++) {
			addNumber(numbers.optString(i), null);
		}
		LBKSession.DoApi(mPage, new SendSmsCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void addNumber(@NonNull String number, @Nullable CallerInfo contact) {
		if (receiverLayout != null) {
			receiverLayout.addPhone(number, contact);
		}
	}

	// 주소록에서 받는 사람을 고른다
	private void onContactClick(View view) {
		BKDialogSelectContact dialog = new BKDialogSelectContact(mPage);
		dialog.setSelectListener(new SelectContactListener(new SendSmsAction(this)));
		dialog.show();
	}

	// 통화 기록에서 받는 사람을 고른다
	private void onCallSearchClick(View view) {
		BKDialogCallSearch dialog = new BKDialogCallSearch(mPage);
		dialog.setSelectListener(new SmsSendListener(new SmsContactPicker(this)));
		dialog.show();
	}

	private void onSendResult(@NonNull ReserveInfo reserveInfo, @NonNull ContactItem[] contacts, @Nullable MessageRecord message) {
		listAdapter.addLast(new MemoItem(message, null));
		listAdapter.notifyDataSetChanged();
		mPage.setPageResult(PageArgs.of(SmsSendParams.SEND, message));
	}

	// 예약된 문자만 다시 편집한다
	private void editReserved(int position) {
		MemoItem item = listAdapter.getItem(position);
		if (item != null) {
			MessageRecord record = item.getMessage();
			if (record.status() == SmsStatus.RESERVED) {
				sendDispatcher.editMessage(record, new SendCallback(this, position, item));
			}
		}
	}

	public static void addRecipient(SendSms pInst, String number, String name) {
		pInst.addNumber(number, null);
	}

	public static void sendTo(SendSms pInst, String number, CallerInfo contact) {
		pInst.addNumber(number, contact);
	}

	public static void send(SendSms pInst, ReserveInfo reserveInfo, ContactItem[] contacts, MessageRecord message) {
		pInst.onSendResult(reserveInfo, contacts, message);
	}

	public static void onReserveEdit(SendSms pInst, int id, int position, View v) {
		pInst.editReserved(position);
	}
}
