/*
 * On click, asks PageRegistry for the version page and passes it, together with the owning page,
 * to the framework's onPermissionChecked handler.
 */
package app.api;

import android.view.View;

import app.state.TaskLabels;
import bto.d5.ViewVersion;

public class ViewVersionClickListener implements View.OnClickListener {
	public final ViewVersion viewVersion;

	public ViewVersionClickListener (ViewVersion viewVersion) {
		this.viewVersion = viewVersion;
	}

// OnClickListener 구현.

	@Override
	public void onClick (View target) {
		ViewVersion.frameworkOf (viewVersion).onPermissionChecked (ViewVersion.pageOf (viewVersion), PageRegistry.createPage (TaskLabels.VERSION_PAGE));
	}
}
