package app.api;

import android.view.View;

import bto.item.BKItemContactTree;
import bto.item.ListItem;
import bto.listener.OnListCheckedChangeListener;

public class ItemCheckListener implements OnListCheckedChangeListener {
    public final MemberListAdapter owner;

    public ItemCheckListener(MemberListAdapter contactListAdapter) {
        this.owner = contactListAdapter;
    }

    @Override
    public boolean onCheckedChanged(int i, int i2, boolean z, View view) {
        ListItem item = (BKItemContactTree) this.owner.member.adapter.getItem(i2);
        if (z) {
            if (this.owner.member.contactLayout.addContact(item.getContact())) {
                return true;
            }
            return false;
        }
        this.owner.member.contactLayout.removeContact(item.getContact());
        return true;
    }
}
