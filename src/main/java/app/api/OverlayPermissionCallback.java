/*
 * Result callback after the overlay permission request; it shows the overlay only when the
 * permission is now granted.
 */
package app.api;

import android.content.Intent;
import android.provider.Settings;

import bto.y4.BKDialogOverlay;
import app.callback.DataCallback;

public class OverlayPermissionCallback implements DataCallback {
	
	public final BKDialogOverlay overlay;
	
	public OverlayPermissionCallback(BKDialogOverlay overlay) {
		this.overlay = overlay;
	}
	
	@Override
	public void on(int requestCode, Intent resultData) {
		// requestCode and resultData are ignored and the current permission state is read instead.
		// If it is still denied, nothing happens.
		if (Settings.canDrawOverlays(overlay.getContext())) {
			BKDialogOverlay.showOverlay(overlay);
		}
	}
	
}
