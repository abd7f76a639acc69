package app.api;

import android.view.View;

import app.flowlayout.BKFlowLayout;

public class FlowLayoutClickListener implements View.OnClickListener {

	public final BKFlowLayout layout;
	
	public FlowLayoutClickListener(BKFlowLayout l) {
		super();
		layout = l;
	}
	
	@Override
	public void onClick(View v) {
		BKFlowLayout.removeEntryAt(layout, BKFlowLayout.entryIndexOf(layout, v));
	}
}
