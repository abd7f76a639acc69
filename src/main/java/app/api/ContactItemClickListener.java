package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.list.BKListItemContactLayout;

public class ContactItemClickListener implements View.OnClickListener {
	public final BKListItemContactLayout layout;

	public ContactItemClickListener(BKListItemContactLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		layout.checkBox.toggle();
	}
}
