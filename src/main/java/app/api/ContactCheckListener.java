/*
 * Keeps a contact row's item in step with its check box and lets the row's list listener veto a
 * change, which is then undone on both the item and the box.
 */
package app.api;

import android.widget.CompoundButton;

import bto.listener.OnListCheckedChangeListener;

import com.pelrozo.lib.page.widget.list.BKListItemContactLayout;

public class ContactCheckListener
		implements CompoundButton.OnCheckedChangeListener {
	
	public final BKListItemContactLayout layout;

	public ContactCheckListener(BKListItemContactLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, 
			boolean isChecked) {
		// This guard stops recursion. Undoing through buttonView.setChecked(!isChecked) fires this
		// method again with !isChecked, but the item already holds that value, so nothing repeats.
		if (layout.item.isChecked() != isChecked) {
			layout.item.setChecked(isChecked);
			OnListCheckedChangeListener checkedListener = layout.checkedChangeListener;
			if (checkedListener != null) {
				// 리스너가 거부하면 체크 상태를 되돌린다.
				if (!checkedListener.onCheckedChanged(
						buttonView.getId(), layout.position, isChecked, layout)) {
					layout.item.setChecked(!isChecked);
					buttonView.setChecked(!isChecked);
				}
			}
		}
	}

}
