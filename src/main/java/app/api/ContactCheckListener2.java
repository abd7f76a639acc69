/*
 * Reacts to a row's check box changing in a contact selection list. A checked row adds that row's
 * contact to the dialog's side panel and an unchecked row removes it, and the result tells the
 * list whether to accept the change.
 */
package app.api;

import android.view.View;

import bto.listener.OnListCheckedChangeListener;
import bto.item.ListItem;

public class ContactCheckListener2 implements OnListCheckedChangeListener {
	public final ContactSelectAdapter owner;

	public ContactCheckListener2(ContactSelectAdapter adapter) {
		owner = adapter;
	}

	@Override public boolean onCheckedChanged(int wholeState, int index, boolean isChecked, View source) {
		ListItem dispData = owner.contactSelectDialog.searchPanel.getItem(index);
		if (isChecked) {
			// The side panel's add result becomes the return value, so a refused add reports
			// false. A removal is always reported as accepted.
			if (owner.contactSelectDialog.sidePanel.addContact(dispData.getContact())) {
				return true;
			} else {
				return false;
			}
		} else {
			owner.contactSelectDialog.sidePanel.removeContact(dispData.getContact());
			return true;
		}
	}

}
