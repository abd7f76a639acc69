package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.list.BKListItemSmsLayout;

public class ListItemSmsClickListener implements View.OnClickListener {
	public final BKListItemSmsLayout layout;

	public ListItemSmsClickListener(BKListItemSmsLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		layout.performLongClick();
	}
}
