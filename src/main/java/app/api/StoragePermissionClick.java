/*
 * Click handler that runs the view export, gating it on a runtime permission check on older
 * platforms.
 */
package app.api;

import androidx.core.content.ContextCompat;
import android.os.Build;
import android.view.View;

import app.config.ResourceIds;
import bto.d5.ViewExport;
import app.util3.StringList;

/**
 * Below API 29 the permission is checked first; without it, it is requested instead of exporting.
 */
public class StoragePermissionClick implements View.OnClickListener {

	public final ViewExport viewExport;
	
	public StoragePermissionClick(ViewExport viewExport) {
		this.viewExport = viewExport;
	}
	
	@Override
	public void onClick(View view) {

		if (Build.VERSION.SDK_INT < 29) {
			// ContextCompat returns 0 when the permission is held. Any other value requests it
			// with ResourceIds.Codes.permissionRequest as the request code and returns without
			// exporting on this click.
			if (ContextCompat.checkSelfPermission(
					ViewExport.getActivity(viewExport),
					StringList.decodeText(""))
					!= 0) {
				
				
				ViewExport.getFrameworkRef(viewExport).requestPermissionWithResId(
						ViewExport.getPage(viewExport),
						Unscrambler.unscrambleString((Object) ""),
						ResourceIds.Codes.permissionRequest, null);
				return;
			}
		}

		ViewExport.runExport(viewExport);
	}
}
