/*
 * Adapts call entries to list rows: it picks one of two row layouts by view type, wires each new
 * row's three send buttons to the PageListCall, then binds position and item on every display.
 * Click handling is attached once per created view, so reused views keep forwarding to the same
 * call object.
 */
package app.api;

import android.view.View;

import app.config.ResourceIds;
import bto.item.CallItem;
import bto.list.TextListAdapter;
import app.page.Page;
import bto.a5.PageListCall;

import com.pelrozo.lib.page.widget.list.BKListItemCallLayout;

public class CallItemAdapter extends TextListAdapter {
	public final PageListCall call;

	public CallItemAdapter(PageListCall call, Page parent) {
		super(parent);
		this.call = call;
	}

	@Override
	public int getItemResource(int position, CallItem item, int type) {
		// View type 2 gets the alternate call layout; every other type, including 0 and 1, falls
		// through to the standard one.
		if (type == 2) {
			return ResourceIds.layout.list_item_call_alt;
		}

		return ResourceIds.layout.list_item_call;
	}

	@Override
	public void onCreateItemView(View view) {
		// The cast assumes both layouts from getItemResource inflate to BKListItemCallLayout.
		BKListItemCallLayout callView = (BKListItemCallLayout) view;
		// Each listener forwards the row's position, item and record unchanged to the matching
		// handler on the call page.
		callView.setOnClickSendCtc((position, item, record) -> call.onClickSendCtc(position, item, record));
		callView.setOnClickSendInc((position, item, record) -> call.onClickSendInc(position, item, record));
		callView.setOnClickSendSms((position, item, record) -> call.onClickSendSms(position, item, record));
	}

	@Override
	public View getItemView(int position, CallItem item, View view) {
		final BKListItemCallLayout callView = (BKListItemCallLayout) view;

		callView.bind(position, item);
		return view;
	}
}
