/*
 * Click listener for a record list row: it passes the row's item data to the layout's record-play
 * listener, and does nothing when no listener is set.
 */
package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.list.BKListItemRecodeLayout;

public class RecodeClickListener implements View.OnClickListener {

	public final BKListItemRecodeLayout layout;
	
	public RecodeClickListener(BKListItemRecodeLayout layout){
		this.layout = layout;
	}
	
	@Override
	public void onClick(View v) {
		if (layout.recordPlayListener != null) {
			layout.recordPlayListener.onPlay(layout, layout.item.getData());
		}
	}

}
