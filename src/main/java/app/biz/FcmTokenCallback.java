/*
 * Decides where startup goes once a token fetch finishes. On success it may store the token in the
 * app session; it then sends EVENT_LOGIN if auto-login is off, or otherwise starts a session whose
 * SessionResultCallback later picks EVENT_HOME or EVENT_LOGIN. A failed fetch sends EVENT_LOGIN at
 * once.
 */
package app.biz;

import app.page.inject.LBKSession;
import app.page.BaseApplication;
import app.page.SessionMode;
import app.state.TaskSettings;
import app.state.BKMainActivity;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.pelrozo.olleh.biz.BizApplication;
import com.pelrozo.olleh.biz.BizMainActivity;

public class FcmTokenCallback implements OnCompleteListener<String> {
    public final BizMainActivity activity;

    public FcmTokenCallback(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> reply) {
        if (reply.isSuccessful()) {
            String token = reply.getResult();

            // The casts assume a BizApplication holding a UserPrefs session. If the session is
            // null, both token storage and the auto-login check are skipped and the session
            // attempt still runs.
            UserPrefs session = (UserPrefs)(((BizApplication) BaseApplication.getInstance()).getSession());
            if (session != null) {
                if (activity.isFcmTokenUpdateRequired()) {
                    session.setFcmAuthToken(token);
                }

                if (!session.load(activity.getContext()).is(TaskSettings.AUTO_LOGIN)) {
                    activity.sendEvent(BKMainActivity.EVENT_LOGIN, activity);
                    return;
                }
            }

            LBKSession.DoSession(activity, new SessionResultCallback(this), SessionMode.defaultMode, false);

        } else {
            activity.sendEvent(BKMainActivity.EVENT_LOGIN, activity);
        }
    }
}
