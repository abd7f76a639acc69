/*
 * Adapter for the memo list that chooses a title or a memo row layout by view type and binds each
 * reused row view to its item; nothing extra is set up when a view is created.
 */
package app.api;

import android.view.View;

import bto.list.PlainListAdapter;
import bto.item.CallListItem;
import bto.a5.PageListMemo;
import app.page.Page;
import bto.res.R;

import com.pelrozo.lib.page.widget.list.BKListItemMemoLayout;

public class MemoListAdapter
		extends PlainListAdapter {

	public final PageListMemo memo;

	public MemoListAdapter(PageListMemo memo, Page owner) {
		super(owner);
		this.memo = memo;
	}
	
	@Override
	public void onCreateItemView(View view) {
	}

	@Override
	public int getItemResource(int position, CallListItem item, int viewType) {
		// View type 2 gets the title layout and every other type gets the memo layout. Both must
		// inflate to BKListItemMemoLayout, since getItemView casts to it.
		if (viewType == 2) {
			return R.layout.list_item_memo_title;
		} else {
			return R.layout.list_item_memo;
		}
	}

	@Override
	public View getItemView(int position, CallListItem item, View convertView) {
		BKListItemMemoLayout callListItemView = (BKListItemMemoLayout) convertView;
		callListItemView.bind(position, item);
		return convertView;
	}

}
