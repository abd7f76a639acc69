package app.api;

import android.view.View;

import androidx.core.app.ActivityCompat;

import app.util3.StringList;
import app.page.Page;
import bto.d5.ViewPermission;

public class PermissionClickListener2 implements View.OnClickListener {
	public final ViewPermission page;

	public PermissionClickListener2(ViewPermission page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		StringList permissions = new StringList();
		if (page.collectPermissions(permissions) == 0) {
			ActivityCompat.requestPermissions(ViewPermission.getActivity(page), permissions.toArray(), Page.REQUEST_PERMISSIONS);
		}
	}
}
