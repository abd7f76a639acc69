/*
 * Works out once, when the class loads, the mutable flag for PendingIntents on this platform, and
 * offers a pass-through for creating activity PendingIntents.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentFlags {
	public static final int flagMutable;

	static {
		int _flagMutable = 0;

		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ) _flagMutable = PendingIntent.FLAG_MUTABLE;
		else if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
			String codename = Build.VERSION.CODENAME;
			// Release builds report a longer codename such as "REL", so only single-letter preview
			// codenames from S to Z count; any other codename leaves the flag at 0.
			if ( codename.length() == 1 && codename.charAt( 0 ) >= 'S' && codename.charAt( 0 ) <= 'Z' ) _flagMutable = PendingIntent.FLAG_MUTABLE;
		}

		flagMutable = _flagMutable;
	}

	public static PendingIntent getActivityPendingIntent( Context context, int requestCode, Intent intent, int flags ) {
		return PendingIntent.getActivity( context, requestCode, intent, flags );
	}
}
