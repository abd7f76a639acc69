/*
 * On click, finds the clicked view's child index in the flow layout and removes the entry at that
 * index.
 */
package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.BKContactFlowLayout;

public class FlowLayoutClickListener implements View.OnClickListener {

	public final BKContactFlowLayout layout;
	
	public FlowLayoutClickListener(BKContactFlowLayout l) {
		super();
		layout = l;
	}
	
	@Override
	public void onClick(View v) {
		BKContactFlowLayout.removeAtIndex(layout, BKContactFlowLayout.indexOfChildView(layout, v));
	}
}
