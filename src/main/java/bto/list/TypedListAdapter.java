package bto.list;

import app.data.TextMode;
import app.page.Page;
import bto.item.LabelItem;

public abstract class TypedListAdapter extends ItemListAdapter<LabelItem, TextMode> {

    public TypedListAdapter(Page page) {
        super(page);
    }
}
