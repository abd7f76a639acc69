/*
 * List adapter for the contact-selection dialog. It inflates list_item_contact for every row,
 * attaches a check listener when a row view is created, and binds each reused view to its position
 * and item.
 */
package app.api;

import android.view.View;

import bto.list.TreeListAdapter;
import bto.item.BKItemContactTree;
import app.page.Page;
import bto.y4.BKDialogSelectContact;
import bto.res.R;

import com.pelrozo.lib.page.widget.list.BKListItemContactLayout;

public class ContactSelectAdapter extends TreeListAdapter {

	public final BKDialogSelectContact contactSelectDialog;

	public ContactSelectAdapter(BKDialogSelectContact contactSelectDialog, Page owner) {
		super(owner);
		this.contactSelectDialog = contactSelectDialog;
	}

	@Override
	public boolean isEditMode() {
		return super.isEditMode();
	}
	
	@Override
	public void onCreateItemView(View itemView) {
		BKListItemContactLayout listItemContactLayout = (BKListItemContactLayout) itemView;
		// A listener is made once per created view and is given only this adapter, not a position
		// or item.
		ContactCheckListener2 checkListener = new ContactCheckListener2(this);
		listItemContactLayout.setOnListCheckedChangeListener(checkListener);
	}

	@Override
	public View getItemView(int position, BKItemContactTree item, View convertView) {
		// The cast relies on list_item_contact inflating a BKListItemContactLayout, and the same
		// view is returned after bind.
		BKListItemContactLayout listItemView = (BKListItemContactLayout) convertView;
		listItemView.bind(position, item);
		return convertView;
	}
	
	@Override
	public int getItemResource(int position, BKItemContactTree item, int viewType) {
		return R.layout.list_item_contact;
	}
}
