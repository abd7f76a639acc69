package app.api;

import android.view.View;

import bto.listener.OnListCheckedChangeListener;

public class CheckedChangeHandler implements OnListCheckedChangeListener {
    public final ContactListAdapter owner;

    public CheckedChangeHandler(ContactListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onCheckedChanged(int id, int position, boolean isChecked, View view) {
        owner.get(position).setChecked(isChecked);
        return true;
    }
}
