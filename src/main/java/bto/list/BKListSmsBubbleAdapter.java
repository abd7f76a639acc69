package bto.list;

import app.page.Page;
import bto.item.MemoItem;
import bto.res.R;

public abstract class BKListSmsBubbleAdapter extends SmsListAdapter {

    public BKListSmsBubbleAdapter(Page page) {
        super(page);
    }

    @Override
    public int getItemResource(int position, MemoItem item, int viewType) {
        return R.layout.list_item_sms;
    }
}
