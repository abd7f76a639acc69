/*
 * Routes an activity result to the pending request registered with the framework. It dispatches
 * 200 for RESULT_OK and 900 for any other result code.
 */
package app.api;

import android.content.Intent;

import app.client.api.ServiceContainer;
import bto.m4.AFrameworkBase;

/**
 * Passes an activity result to the request registered for it.
 */
public class FrameworkResultHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
	public final AFrameworkBase	framework;

	public FrameworkResultHandler(AFrameworkBase f) {
		framework = f;
	}

	@Override
	public void onActivityResult(androidx.activity.result.ActivityResult data) {
		int code;
		Intent intent;
		RequestHolder holder;

		intent = data.getData();
		code = data.getResultCode();
		if (intent != null) {
			// Removes the holder whose id the result intent carries, or uses -1 when the extra is
			// absent. Without an intent, the registry's pop supplies the holder instead.
			int req = intent.getIntExtra(ServiceContainer.decodeXor(""), -1);
			holder = AFrameworkBase.getEventRegistry(framework).removeById(req);
		} else {
			holder = AFrameworkBase.getEventRegistry(framework).pop();
		}

		// A result with no matching holder is dropped.
		if (holder != null) {
			if (code == android.app.Activity.RESULT_OK) {
				holder.dispatchIntent(200, intent);
			} else {
				holder.dispatchIntent(900, intent);
			}
		}
	}
}
