/*
 * Send listener tied to one list row. After a send, it updates the adapter entry at the stored
 * position with the returned message record and the memo item's contact, then redraws the list.
 */
package app.api;

import app.client.api.ReserveInfo;
import app.data.MessageRecord;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bto.item.ContactItem;
import bto.item.MemoItem;
import bto.d5.SendSms;
import bto.send.SendListener;

public class SendCallback implements SendListener {

    public final SendSms sms;
    public final int position;
    public final MemoItem item;

    public SendCallback(SendSms sms, int position, MemoItem item) {
        this.sms = sms;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onSend(@NonNull ReserveInfo mi, @NonNull ContactItem[] cis, @Nullable MessageRecord param) {

        // param may be null and is passed to the adapter unchanged.
        sms.listAdapter.update(position, param, item.getContact());
        sms.listAdapter.notifyDataSetChanged();

    }
}
