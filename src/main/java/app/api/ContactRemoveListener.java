/*
 * When a contact chip is removed from the flow layout, unselects the matching entry in the
 * dialog's item list and redraws the list.
 */
package app.api;

import bto.y4.BKDialogSelectContact;
import app.data.CallerInfo;
import bto.item.ListItem;

import com.pelrozo.lib.page.widget.BKContactFlowLayout;

public class ContactRemoveListener extends BKContactFlowLayout.ChangeAdapter {
    public final BKDialogSelectContact dialog;

    public ContactRemoveListener(BKDialogSelectContact page) {
        this.dialog = page;
    }

    @Override
    public void onRemove(String key, CallerInfo caller) {
        // A null caller is ignored entirely, including the list refresh; an unmatched caller still
        // triggers the refresh.
        if (caller != null) {
            ListItem item = this.dialog.itemList.find(caller);
            if (item != null) {
                item.setSelected(false);
            }
            this.dialog.adapter.notifyDataSetChanged();
        }
    }
}
