/*
 * When contacts are confirmed in the call search dialog, adds each contact's address and label as
 * a recipient on the owning SMS page, in array order. An empty array adds none.
 */
package app.api;

import bto.item.ContactItem;
import bto.d5.SendSms;
import bto.y4.BKDialogCallSearch;

public class SmsSendListener implements BKDialogCallSearch.SelectListener {
	public final SmsContactPicker owner;

	public SmsSendListener(SmsContactPicker dialog) {
		owner = dialog;
	}

	/** 選択確定 */
	@Override public void onSelect(ContactItem[] contactDatas) {
		// 選択された連絡先を送信先に追加
		for (int i = 0; i < contactDatas.length; i++) {
			SendSms.addRecipient(owner.smsPage, contactDatas[i].getAddress(), contactDatas[i].getLabel());
		}
	}
}
