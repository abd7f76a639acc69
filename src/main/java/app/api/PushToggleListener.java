package app.api;

import android.widget.CompoundButton;

import bto.d5.ViewSetPush;

public class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final ViewSetPush pushView;

	public PushToggleListener(ViewSetPush pushView) {
		this.pushView = pushView;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		pushView.pushSettings.setLoggedIn(!checked);
		pushView.pushSettings.save();
	}
}
