package app.api;

import android.view.View;

import app.check.CheckedChangeListener;
import app.item.BKItemContactTree;
import app.item.ListItem;

public class ContactCheckListener2 implements CheckedChangeListener {
	public final ContactSelectAdapter owner;

	public ContactCheckListener2(ContactSelectAdapter adapter) {
		owner = adapter;
	}

	@Override public boolean onCheckedChanged(int wholeState, int index, boolean isChecked, View source) {
		ListItem dispData = (BKItemContactTree)owner.contactSelectDialog.searchPanel.getItem(index);
		if (isChecked) {
			if (owner.contactSelectDialog.sidePanel.addChecked(dispData.getKey())) {
				return true;
			} else {
				return false;
			}
		} else {
			owner.contactSelectDialog.sidePanel.removeChecked(dispData.getKey());
			return true;
		}
	}

}
