/*
 * Adapter for SMS bubble rows. It binds each row layout to its index and item, and routes each
 * created row's reserve-edit click to ViewSms.handleItemLongClick for the owning view.
 */
package app.api;

import android.view.View;

import bto.list.BKListSmsBubbleAdapter;
import bto.item.MemoItem;
import app.page.Page;
import bto.d5.ViewSms;

import com.pelrozo.lib.page.widget.list.BKListItemSmsLayout;

public class SmsReserveEditAdapter extends  BKListSmsBubbleAdapter {
    public final ViewSms sms;

    public SmsReserveEditAdapter(ViewSms sms, Page page) {
        super(page);

        this.sms = sms;
    }

    @Override
    public View getItemView(int index, MemoItem item, View itemView) {
        // Requires the row view to be a BKListItemSmsLayout; the same view is returned after
        // binding.
        BKListItemSmsLayout layout = (BKListItemSmsLayout)itemView;

        layout.bind(index, item);

        return itemView;
    }


    @Override
    public void onCreateItemView(View itemView) {
        BKListItemSmsLayout layout = (BKListItemSmsLayout)itemView;

        layout.setOnClickReserveEdit((index, position, view) -> ViewSms.handleItemLongClick(sms, index, position, view));
    }
}
