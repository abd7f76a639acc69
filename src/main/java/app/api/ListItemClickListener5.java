/*
 * Click listener bound to one list row: it forwards each click to an ItemClickCallback with the
 * position fixed at construction, the layout's item as read at click time, and the clicked view.
 */
package app.api;

import android.view.View;

import bto.listener.ItemClickCallback;
import bto.list.BKListItemLayout;

public class ListItemClickListener5 implements View.OnClickListener {
	public final BKListItemLayout layout;
	public final ItemClickCallback listener;
	public final int position;
	public ListItemClickListener5(BKListItemLayout view, ItemClickCallback listener, int position) {
		this.layout = view;
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		listener.onItemClick(position, layout.item, view);
	}
}
