/*
 * On click, asks the activity for two permissions whose names are decoded at click time. It uses
 * the page's permission request code, so the answer comes back under that code.
 */
package app.api;

import app.page.Page;
import android.view.View;

import androidx.core.app.ActivityCompat;

import bto.m4.BFrameworkActivity;

public class PermissionClickListener implements View.OnClickListener
{
	public final BFrameworkActivity activity;

	public PermissionClickListener(BFrameworkActivity pageListSms)
	{
		activity = pageListSms;
	}

	@Override
	public void onClick(View v)
	{
		String body = TextDecoderA.decode((Object) 	"" );
		String body2 = JavascriptBridge.decodeString((Object) 	"" );
		ActivityCompat.requestPermissions(activity, new String[]{
				body,
				body2
		}, Page.REQUEST_PERMISSIONS);
	}
}
