/*
 * A runnable that shows a long snackbar whose default content is hidden and replaced by an
 * inflated message layout on a transparent background. Any exception raised while building or
 * showing it is caught and logged instead of being thrown.
 */
package app.api;

import android.view.View;
import android.view.ViewGroup;

import bto.m4.AFrameworkBase;
import app.log.DebugLog;
import bto.res.R;

import byto.android.widget.BytoText;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarMessage implements Runnable {
	public final AFrameworkBase	base;
	public final String			message;

	public SnackbarMessage(AFrameworkBase base, String message) {
		this.base = base;
		this.message = message;
	}

	@Override
	public void run() {
		try {
			View view = base.findViewById(android.R.id.content);
			if (view == null) {
				// Falls back to the window's root view when the content view is missing.
				view = base.getWindow().getDecorView().getRootView();
			}
			Snackbar bar = Snackbar.make(view, null, Snackbar.LENGTH_LONG);
			ViewGroup group = (ViewGroup) bar.getView();
			if (group != null) {
				for (int i = 0; i < group.getChildCount(); i++) {
					// Hides the snackbar's own children so only the inflated layout, added at
					// index 0, is visible.
					group.getChildAt(i).setVisibility(View.GONE);
				}
				final View layout = base.getLayoutInflater()
						.inflate(R.layout.snackbar_message, group, false);
				final BytoText text = (BytoText) layout.findViewById(R.id.snackbar_text);
				if (text != null) {
					text.setText(message);
				}

				group.setBackgroundColor(base.getResources()
						.getColor(android.R.color.transparent));

				group.addView(layout, 0);
			}

			bar.show();
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}
}
