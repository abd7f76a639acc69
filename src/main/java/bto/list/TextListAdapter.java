package bto.list;

import app.data.CallRecord;
import app.page.Page;
import bto.item.CallItem;

public abstract class TextListAdapter extends ItemListAdapter<CallItem, CallRecord> {

    public TextListAdapter(Page page) {
        super(page);
    }
}
