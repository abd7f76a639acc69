package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.list.BKListItemMemoLayout;

public class MemoItemClickListener implements View.OnClickListener {
	public final BKListItemMemoLayout layout;

	public MemoItemClickListener(BKListItemMemoLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		layout.checkBox.toggle();
	}
}
