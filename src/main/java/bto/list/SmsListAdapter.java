package bto.list;

import app.data.CallerInfo;
import app.data.MessageRecord;
import app.page.Page;
import bto.item.MemoItem;

public abstract class SmsListAdapter extends ItemListAdapter<MemoItem, MessageRecord> {

    public SmsListAdapter(Page page) {
        super(page);
    }

    public void update(int position, MessageRecord record, CallerInfo contact) {
        items.set(position, new MemoItem(record, contact));
    }
}
