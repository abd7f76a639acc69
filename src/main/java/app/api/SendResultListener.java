/*
 * After an SMS is sent, refreshes the adapter row at index with the sent message and the item's
 * contact, redraws the list, and stores the sent message as the owning page's result under
 * SEND_RESULT.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.args.PageArgs;
import app.client.api.ReserveInfo;
import app.data.MessageRecord;
import bto.item.ContactItem;
import bto.item.MemoItem;
import bto.send.SendListener;
import bto.d5.ViewSms;
import app.state.SmsSendParams;

public class SendResultListener implements SendListener {
    
    public final ViewSms sms;
    public final int index;
    public final MemoItem item;

    public SendResultListener(ViewSms sms, int index, MemoItem item) {
        this.sms = sms;
        this.index = index;
        this.item = item;
    }

    @Override
    public void onSend(@NonNull ReserveInfo data, @NonNull ContactItem[] contact, @Nullable MessageRecord send) {
        // The index was captured at construction, so it must still point at the same row when the
        // send completes.
        sms.smsAdapter.update(index, send, item.getContact());
        sms.smsAdapter.notifyDataSetChanged();

        // 페이지 결과 전송
        ViewSms.getPageOwner(sms).setPageResult(PageArgs.of(SmsSendParams.SEND_RESULT, send));
    }
}
