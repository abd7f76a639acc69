package bto.list;

import app.data.TextMode;
import app.page.Page;
import bto.item.ContactItem;

public abstract class SearchableListAdapter extends ItemListAdapter<ContactItem, TextMode> {

    public SearchableListAdapter(Page page) {
        super(page);
    }

    public ContactItem find(String number) {
        for (ContactItem item : items) {
            if (item.getData().text().equals(number)) {
                return item;
            }
        }
        return null;
    }
}
