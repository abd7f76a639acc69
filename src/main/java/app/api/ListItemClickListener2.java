package app.api;

import android.view.View;

import app.listener.ItemClickCallback;
import app.widget.BKListItemLayout;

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
