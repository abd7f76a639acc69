/*
 * When a contact is removed from the flow layout, the listener finds the matching item in the
 * search dialog's contact adapter by number, unchecks it and refreshes the list.
 */
package app.api;

import app.data.CallerInfo;
import bto.item.ListItem;
import bto.y4.BKDialogCallSearch;
import com.pelrozo.lib.page.widget.BKContactFlowLayout;

public class ContactRemoveListener2 extends BKContactFlowLayout.ChangeAdapter {
    public final BKDialogCallSearch search;

    public ContactRemoveListener2(BKDialogCallSearch search) {
        this.search = search;
    }

    @Override
    public void onRemove(String number, CallerInfo contactInfo) {
        ListItem item = this.search.contactAdapter.find(number);
        if (item != null) {
            item.setChecked(false);
        }
        // The refresh runs even when no item matched the number.
        this.search.contactAdapter.notifyDataSetChanged();
    }
}
