package app.api;

import android.widget.CompoundButton;

import bto.listener.OnListCheckedChangeListener;
import com.pelrozo.lib.page.widget.list.BKListItemNumberLayout;

public class NumberLayoutCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final BKListItemNumberLayout layout;

	public NumberLayoutCheckListener(BKListItemNumberLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (layout.item.isChecked() != isChecked) {
			layout.item.setChecked(isChecked);
			OnListCheckedChangeListener checkedListener = layout.checkedChangeListener;
			if (checkedListener != null
					&& !checkedListener.onCheckedChanged(buttonView.getId(), layout.position, isChecked, layout)) {
				layout.item.setChecked(!isChecked);
				buttonView.setChecked(!isChecked);
			}
		}
	}
}
