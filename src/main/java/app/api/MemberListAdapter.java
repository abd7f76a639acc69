package app.api;

import android.view.View;

import app.config.ResourceIds;
import app.page.Page;
import bto.item.BKItemContactTree;
import bto.list.TreeListAdapter;
import bto.y4.BKDialogMember;
import com.pelrozo.lib.page.widget.list.BKListItemContactLayout;

public class MemberListAdapter extends TreeListAdapter {
	public final BKDialogMember member;

	public MemberListAdapter(BKDialogMember member, Page page) {
		super(page);
		this.member = member;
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
