/*
 * Supplies contact-tree rows for the member page's list, binding position and item into a
 * BKListItemContactLayout for each row.
 */
package app.api;

import android.view.View;

import app.config.ResourceIds;
import bto.item.BKItemContactTree;
import bto.list.TreeListAdapter;
import app.page.Page;
import bto.a5.PageListMember;

import com.pelrozo.lib.page.widget.list.BKListItemContactLayout;

public class PageListMemberAdapter extends TreeListAdapter {
	public final PageListMember member;

	public PageListMemberAdapter(PageListMember member, Page parent) {
		super(parent);
		this.member = member;
	}

	@Override
	public int getItemResource(int position, BKItemContactTree item, int type) {
		// Both branches return the same layout, so every view type shows the standard contact row.
		if (type == 2) {
			return ResourceIds.layout.list_item_contact;
		}

		return ResourceIds.layout.list_item_contact;
	}

	@Override
	public View getItemView(int position, BKItemContactTree item, View view) {
		// The cast relies on that layout inflating to BKListItemContactLayout.
		final BKListItemContactLayout callView = (BKListItemContactLayout) view;

		callView.bind(position, item);
		return view;
	}
}
