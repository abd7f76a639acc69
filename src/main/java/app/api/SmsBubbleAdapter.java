/*
 * SMS bubble list adapter whose rows are BKListItemSmsLayout views. Each row is bound to its index
 * and memo item. The reserve-edit click of each new row is forwarded, with its three arguments, to
 * SendSms.onReserveEdit for the held screen.
 */
package app.api;

import android.view.View;

import bto.list.BKListItemLayout;
import bto.list.BKListSmsBubbleAdapter;
import bto.item.MemoItem;
import app.page.Page;
import bto.d5.SendSms;

import com.pelrozo.lib.page.widget.list.BKListItemSmsLayout;

public class SmsBubbleAdapter extends BKListSmsBubbleAdapter {
    public final SendSms sms;

    public SmsBubbleAdapter(SendSms sms, Page page) {
        super(page);
        this.sms = sms;
    }

    private static void handleReserveEdit(SendSms sms, int p1, int p2, View v1) {
        SendSms.onReserveEdit(sms, p1, p2, v1);
    }

    @Override
    public View getItemView(int index, MemoItem item, View view) {
        // The cast requires every row view to be a BKListItemSmsLayout, and the same view is
        // returned after binding.
        BKListItemSmsLayout llt = (BKListItemSmsLayout) view;
        llt.bind(index, item);
        return view;
    }

    @Override
    public void onCreateItemView(View view) {
        BKListItemLayout llt = (BKListItemSmsLayout) view;
        llt.setOnClickReserveEdit(
            (p1, p2, v1) -> {
                handleReserveEdit(sms, p1, p2, v1);
            }
        );
    }
}
