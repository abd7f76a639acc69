/*
 * Handles a completed string task whose result is used as the FCM token. On success it may store
 * the token in the application's session. It sends the login event if the loaded session settings
 * are not valid, and otherwise starts a default session request answered by RequestCallbackA. A
 * failed task goes straight to the login event.
 */
package app.biz;

import app.page.BaseApplication;
import app.page.SessionMode;
import app.page.inject.LBKSession;
import app.state.TaskSettings;
import app.state.BKMainActivity;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.pelrozo.olleh.biz.BizApplication;
import com.pelrozo.olleh.biz.BizMainActivity;

public class VersionCheckCallback implements OnCompleteListener<String> {

	public final BizMainActivity activity;

	public VersionCheckCallback(BizMainActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onComplete(@NonNull Task<String> response) {
		
		if (response.isSuccessful()) {
			
			final String token = response.getResult();
			final UserPrefs session = (UserPrefs) ((BizApplication) BaseApplication.getInstance()).getSession();
			
			// A null session skips both the token store and the validity check and goes directly
			// to the session request.
			if (session != null) {
				// The token is written only when the activity reports that an update is needed;
				// otherwise the stored value is left alone.
				if (activity.isFcmTokenUpdateRequired()) {
					session.setFcmAuthToken(token);
				}
				
				if (!session.load(activity.getContext()).is(TaskSettings.VALID)) {
					activity.sendEvent(BKMainActivity.EVENT_LOGIN, activity);
					// Returning here keeps an invalid session from also starting the session
					// request.
					return;
				}
			}
			
			LBKSession.DoSession(activity, new RequestCallbackA(this), SessionMode.DEFAULT, false);
	
		} else {
			activity.sendEvent(BKMainActivity.EVENT_LOGIN, activity);
		}
		
	}
}
