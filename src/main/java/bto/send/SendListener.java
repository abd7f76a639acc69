package bto.send;

import app.client.api.ReserveInfo;
import app.data.MessageRecord;
import bto.item.ContactItem;

public interface SendListener {
	void onSend(ReserveInfo info, ContactItem[] contacts, MessageRecord message);
}
