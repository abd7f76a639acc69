/*
 * Shows the message history for one phone number and sends or edits messages from an input layout.
 * onCreate reads PageArgs from the page option and, if present, calls loadSmsFor, which clears the
 * adapter and starts a session API call through SmsLoadListener when a number is known. onAttached
 * finds the contact, list and input views, creates the adapter and wires the listeners. A send
 * result is appended to the list and becomes the page result, and a long press on a reserved
 * message opens it for editing in the input layout.
 */
package bto.d5;

import app.api.ContactClickListener;
import app.api.SendResultListener;
import app.api.SmsLoadListener;
import app.api.SmsLongClickListener;
import app.api.SmsReserveEditAdapter;
import app.api.SmsSendClickHandler;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import app.args.PageArgs;
import app.client.api.CallModeFlags;
import app.client.api.ReserveInfo;
import app.client.api.SmsStatus;
import app.data.MessageRecord;
import app.event.PushEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import bto.item.ContactItem;
import bto.item.MemoItem;
import bto.list.SmsListAdapter;
import app.page.Page;
import app.page.PageFilter;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.SessionMode;
import bto.res.R;
import app.state.SmsSendParams;

import com.pelrozo.lib.page.widget.BKViewContactLayout;
import com.pelrozo.lib.page.widget.BKViewSmsSendLayout;

/**
 * 문자 기능 Page
 */
public class ViewSms extends LBKPageInject implements PageFilter {

	/**
	 * The number whose messages are loaded; loadSmsFor replaces it only with a non-null argument.
	 */
	public String phoneNumber = null;

	/**
	 * Created in onAttached as an SmsReserveEditAdapter and null until then, and loadSmsFor clears
	 * it without a null check.
	 */
	public SmsListAdapter smsAdapter = null;

	public ListView smsListView = null;

	public BKViewSmsSendLayout sendLayout = null;

	public BKViewContactLayout contactLayout = null;

	@Override
	public int getLayout() {
		return R.layout.page_sms;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageSms;
	}

	/**
	 * 새로운 전화번호
	 * @param pPhoneNumber 전화번호
	 * @param pPageArgs 콜백
	 */
	public void loadSmsFor(@NonNull String pPhoneNumber, PageArgs.Callback pPageArgs) {
		// A null argument keeps the previous number. The list is cleared either way, and loading
		// starts only if some number is known.
		if (pPhoneNumber != null)
			phoneNumber = pPhoneNumber;
		smsAdapter.clear();
		if (phoneNumber != null) {
			// 전화번호가 설정
			LBKSession.DoApi(mPage, new SmsLoadListener(this, pPageArgs), SessionMode.NotApply);
		}
	}

	@Override
	public boolean accept(PushEvent pEvt) {
		// Returns false for every push event.
		return false;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);
		// 문자
		setOnNavigationClick(R.id.page_navigation_btn_message,
				new SmsSendClickHandler(this));

		contactLayout = (BKViewContactLayout) act.findViewById(R.id.page_sms_contact_badge_text);
		// sms 리스트뷰
		smsListView = (ListView) act.findViewById(R.id.page_sms_list_list_view);
		sendLayout = (BKViewSmsSendLayout) act.findViewById(R.id.page_sms_input_view);
		// sms 어댑터
		smsAdapter = new SmsReserveEditAdapter(this, mPage);
		// contactLayout is used without a null check, unlike the list and input views, so the
		// layout must contain it.
		contactLayout.setOnChangeContact(new ContactClickListener(this));
		if (smsListView != null) {
			smsListView.setAdapter(smsAdapter);
			smsListView.setOnItemLongClickListener(new SmsLongClickListener(this));
		}
		if (sendLayout != null) {
		// Each send result from the input layout goes to handleSendResult.
		sendLayout.setOnResultListener((pReserveInfo, pContactItems, pMessage) -> handleSendResult(pReserveInfo, pContactItems, pMessage));
			sendLayout.setLayoutData(mPage);
			// The input starts disabled.
			sendLayout.setEnabled(false);
		}
	}

	private void handleSendResult(@NonNull ReserveInfo pReserveInfo, @NonNull ContactItem[] pContactItems, @Nullable MessageRecord pMessage) {
		// Appends the message as a new last item, refreshes the list and sets the page result to a
		// SEND entry carrying the message. The reserve info and contacts are not read, and a null
		// pMessage is passed on as it is.
		smsAdapter.addLast(new MemoItem(pMessage, null));
		smsAdapter.notifyDataSetChanged();
		mPage.setPageResult(PageArgs.of(SmsSendParams.SEND, pMessage));
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);
		PageArgs.Request args = PageArgs.from(pOption);
		// Loading runs only when the page option carries request arguments.
		if (args != null)
			// 전화번호가 설정
			loadSmsFor(args.getPhoneNumber(), args.getCallback());
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void onItemLongClick(int id, int pPosition, View v) {
		// Only a message in RESERVED status opens for editing, and SendResultListener receives its
		// position and item. The id and view are not read.
		MemoItem item = smsAdapter.getItem(pPosition);
		if (item != null) {
			MessageRecord record = item.getMessage();
			if (record.status() == SmsStatus.RESERVED) { // 문자 예약상태
				sendLayout.editMessage(record, new SendResultListener(this,pPosition, item));
			}
		}
	}

	/**
	 * These static accessors mostly return mPage, and getFuncFlag4 returns the call-mode flags.
	 */
	public static Page getPage(ViewSms pInst) {
		return pInst.mPage;
	}

	public static Page getPageRef(ViewSms pInst) {
		return pInst.mPage;
	}

	public static Page getPageHost(ViewSms pInst) {
		return pInst.mPage;
	}

	public static Page getPageState(ViewSms pInst) {
		return pInst.mPage;
	}

	public static Page getPageFlag(ViewSms pFn) {
		return pFn.mPage;
	}

	public static CallModeFlags getFuncFlag4(ViewSms pParent) {
		return pParent.mFuncFlag;
	}

	/**
	 * Lets code outside the class reach the private long-click handler.
	 */
	public static void handleItemLongClick(ViewSms pInst, int id, int pPosition, View v) {
		pInst.onItemLongClick(id, pPosition, v);
	}

	/**
	 * Lets code outside the class reach the private send-result handler.
	 */
	public static void handleSendResultStatic(ViewSms pInst, ReserveInfo pReserveInfo, ContactItem[] pContactItems, MessageRecord pMessage) {
		pInst.handleSendResult(pReserveInfo, pContactItems, pMessage);
	}

	public static Page getPageOwner(ViewSms view) {
		return view.mPage;
	}
}
