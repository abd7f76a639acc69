/*
 * Handles tab selection for the contact dialog the same way as for the member dialog. Labeled tabs
 * turn adapter labels on and the plain tab turns them off. A changed tab id is stored as the
 * select mode before contacts are reloaded.
 */
package app.api;

import app.config.ResourceIds;
import bto.y4.BKDialogSelectContact;
import com.google.android.material.tabs.TabLayout.Tab;

public class ContactTabListener2 extends NoOpTabListener {
    public final BKDialogSelectContact contact;

    public ContactTabListener2(BKDialogSelectContact contact) {
        this.contact = contact;
    }

    @Override
    public void onTabSelected(Tab tab) {
        if (tab.getId() == ResourceIds.Ids.TAB_LABELED_A || tab.getId() == ResourceIds.Ids.TAB_LABELED_B) {
            this.contact.contactAdapter.setUsedLabel(true);
        } else if (tab.getId() == ResourceIds.Ids.TAB_PLAIN) {
            this.contact.contactAdapter.setUsedLabel(false);
        }
        // Reloading only on a change avoids refetching contacts when the stored mode already
        // matches.
        if (this.contact.selectMode != tab.getId()) {
            BKDialogSelectContact dialog = this.contact;
            dialog.selectMode = tab.getId();
            dialog.loadContacts();
        }
    }
}
