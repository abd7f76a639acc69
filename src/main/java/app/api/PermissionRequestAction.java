/*
 * Dialog listener that asks Android for one runtime permission through the framework's activity
 * when it fires, using Page.REQUEST_PERMISSIONS as the request code so the permission result
 * callback can match the reply.
 */
package app.api;

import androidx.core.app.ActivityCompat;
import bto.m4.AFrameworkBase;
import app.page.DialogControl;
import app.page.DialogListener;
import app.page.Page;

/**
 * 권한 요청 핸들러 
 */
public class PermissionRequestAction implements DialogListener {

	public final AFrameworkBase framework;
	public final String permission;
	

	public PermissionRequestAction(AFrameworkBase framework, String permission) {
		this.framework = framework;
		this.permission = permission;
	}

	
	@Override
	public void on(DialogControl control) {
		// 권한 요청
		ActivityCompat.requestPermissions(framework.getActivity(), new String[]{ this.permission }, Page.REQUEST_PERMISSIONS);
	}

}
