/*
 * Copies each checked-state change from the compound button onto the memo layout's current item,
 * so the item follows the button.
 */
package app.api;

import android.widget.CompoundButton;

import com.pelrozo.lib.page.widget.list.BKListItemMemoLayout;

public class MemoCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

	public final BKListItemMemoLayout memoLayout;
	
	public MemoCheckChangeListener(BKListItemMemoLayout mo) {
		memoLayout = mo;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton cb, boolean checked) {
		memoLayout.item.setChecked(checked);
	}
}
