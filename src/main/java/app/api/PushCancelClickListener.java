package app.api;

import android.view.View;

import bto.d5.ViewSetPush;

public class PushCancelClickListener implements View.OnClickListener {
	public final ViewSetPush pushView;

	public PushCancelClickListener(ViewSetPush pushView) {
		this.pushView = pushView;
	}

	@Override
	public void onClick(View v) {
		ViewSetPush.getPage(pushView).closePage(null);
	}
}
