package bto.list;

import app.data.MemoRecord;
import app.page.Page;
import bto.item.CallListItem;

public abstract class PlainListAdapter extends ItemListAdapter<CallListItem, MemoRecord> {

    public PlainListAdapter(Page page) {
        super(page);
    }
}
