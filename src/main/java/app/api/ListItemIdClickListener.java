/*
 * Click listener that forwards clicks to an ItemClickCallback, passing the clicked view's id where
 * a position would go, the layout's current item, and the layout instead of the clicked view.
 */
package app.api;

import android.view.View;

import bto.listener.ItemClickCallback;
import bto.list.BKListItemLayout;

public class ListItemIdClickListener implements View.OnClickListener {
	public final BKListItemLayout layout;
	public final ItemClickCallback listener;
	public ListItemIdClickListener(BKListItemLayout view, ItemClickCallback listener) {
		this.layout = view;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		listener.onItemClick(view.getId(), layout.item, layout);
	}
}
