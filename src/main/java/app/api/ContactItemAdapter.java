package app.api;

import android.view.View;

import app.config.ResourceIds;
import app.page.Page;
import bto.a5.PageListContact;
import bto.item.BKItemContactTree;
import bto.list.TreeListAdapter;
import com.pelrozo.lib.page.widget.list.BKListItemContactLayout;

public class ContactItemAdapter extends TreeListAdapter {
	public final PageListContact contact;

	public ContactItemAdapter(PageListContact contact, Page parent) {
		super(parent);
		this.contact = contact;
	}

	@Override
	public int getItemResource(int position, BKItemContactTree item, int type) {
		return ResourceIds.layout.list_item_contact;
	}

	@Override
	public View getItemView(int position, BKItemContactTree item, View view) {
		((BKListItemContactLayout) view).bind(position, item);
		return view;
	}
}
