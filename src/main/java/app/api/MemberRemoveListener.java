/*
 * Reacts to a contact removed from the dialog's flow layout by clearing that contact's selection
 * in the dialog's contact list and refreshing its adapter.
 */
package app.api;

import app.data.CallerInfo;
import bto.item.ListItem;
import bto.y4.BKDialogMember;

import com.pelrozo.lib.page.widget.BKContactFlowLayout;

public class MemberRemoveListener extends BKContactFlowLayout.ChangeAdapter {

	public final BKDialogMember member;

	public MemberRemoveListener(BKDialogMember member) {
		this.member = member;
	}

	@Override
	public void onRemove(String name, CallerInfo record) {
		// Removals without a contact record are ignored and trigger no refresh.
		if (record != null) {

			// If the contact is not in the list, only the refresh runs.
			ListItem item = member.contacts.find(record);
			if (item != null) {
				item.setSelected(false);
			}

			member.adapter.notifyDataSetChanged();
		}
	}

}
