package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.list.BKListItemNumberLayout;

public class NumberItemClickListener implements View.OnClickListener {
	public final BKListItemNumberLayout layout;

	public NumberItemClickListener(BKListItemNumberLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		layout.checkBox.toggle();
	}
}
