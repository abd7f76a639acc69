package app.api;

import android.view.View;

import app.page.Page;
import bto.d5.ViewPermission;

public class PermissionCloseClickListener implements View.OnClickListener {
	public final ViewPermission page;

	public PermissionCloseClickListener(ViewPermission page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		Page current = ViewPermission.getPage(page);
		if (current.getOption().isHome()) {
			page.onBackPressed();
		} else {
			current.closePage(null);
		}
	}
}
