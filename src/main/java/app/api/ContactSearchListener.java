/*
 * Reruns the contact dialog's search each time the search text changes.
 */
package app.api;

import bto.y4.BKDialogSelectContact;

import com.pelrozo.lib.page.widget.BKSearchLayout;

public class ContactSearchListener implements BKSearchLayout.ChangeListener {
    public final BKDialogSelectContact dialog;

    @Override
    public void on(String search) {
        // The text must be stored before loadContacts runs, because the reload reads searchText
        // from the dialog.
        this.dialog.searchText = search;
        this.dialog.loadContacts();
    }

    public ContactSearchListener(BKDialogSelectContact dialog) {
        this.dialog = dialog;
    }
}
