package app.api;

import app.client.api.ReserveInfo;
import app.data.MessageRecord;
import bto.h.o0;
import bto.h.q0;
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
    public void onSend(@o0 ReserveInfo mi, @o0 ContactItem[] cis, @q0 MessageRecord param) {

        sms.listAdapter.update(position, param, item.getContact());
        sms.listAdapter.notifyDataSetChanged();

    }
}
