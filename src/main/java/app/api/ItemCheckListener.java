package app.api;

import android.view.View;

import bto.item.ListItem;
import bto.listener.OnListCheckedChangeListener;

public class ItemCheckListener implements OnListCheckedChangeListener {
    public final MemberListAdapter owner;

    public ItemCheckListener(MemberListAdapter contactListAdapter) {
        this.owner = contactListAdapter;
    }

    @Override
    public boolean onCheckedChanged(int id, int position, boolean isChecked, View view) {
        ListItem item = this.owner.member.adapter.getItem(position);
        if (isChecked) {
            if (this.owner.member.contactLayout.addContact(item.getContact())) {
                return true;
            }
            return false;
        }
        this.owner.member.contactLayout.removeContact(item.getContact());
        return true;
    }
}
