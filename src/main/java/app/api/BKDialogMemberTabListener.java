/*
 * Handles tab selection on a member dialog. The selected tab's id first switches the dialog
 * adapter between labeled and plain display. Then, only when that id differs from the stored
 * default tab, the dialog stores the id and reloads. Reselect and unselect events do nothing.
 */
package app.api;

import app.config.ResourceIds;
import bto.y4.BKDialogMember;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

public class BKDialogMemberTabListener implements OnTabSelectedListener {
    public final BKDialogMember member;

    public BKDialogMemberTabListener(BKDialogMember member) {
        this.member = member;
    }

    @Override
    public void onTabReselected(Tab tab) {
    }

    @Override
    public void onTabSelected(Tab tab) {
        // Tabs with any other id leave the adapter's label setting as it was.
        if (tab.getId() == ResourceIds.Ids.TAB_LABELED_A || tab.getId() == ResourceIds.Ids.TAB_LABELED_B) {
            this.member.adapter.setUsedLabel(true);
        } else if (tab.getId() == ResourceIds.Ids.TAB_PLAIN) {
            this.member.adapter.setUsedLabel(false);
        }
        if (this.member.defaultTabId != tab.getId()) {
            BKDialogMember dialog = this.member;
            dialog.defaultTabId = tab.getId();
            dialog.reload();
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
    }
}
