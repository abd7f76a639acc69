/*
 * Forwards a view click to an ItemClickCallback with the clicked view's id and the item's
 * position. The position is read at click time, so a reused row reports its current position.
 */
package app.api;

import android.view.View;

import bto.listener.ItemClickCallback;
import bto.list.BKListItemLayout;

public class ListItemClickListener2 implements View.OnClickListener
{
	public final BKListItemLayout item;
	
	public final ItemClickCallback listener;

	public ListItemClickListener2(BKListItemLayout item_, ItemClickCallback listener_)
	{
		super();

		item = item_;
		listener = listener_;
	}
	
	@Override
	public void onClick(View view)
	{
		listener.onItemClick(view.getId(), item.position, item);
	}
}
