/*
 * Handles completion of the push-token fetch task and chooses where the main activity goes. An
 * unsuccessful task is dropped with no event. With a session present, the token is saved if the
 * activity requires an update, and settings that do not load as valid send the activity to login.
 * In every remaining case a default session starts, reporting to RequestCallbackB.
 */
package app.biz;

import app.state.BKMainActivity;
import androidx.annotation.NonNull;
import app.page.SessionMode;
import app.state.TaskSettings;
import app.page.inject.LBKSession;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.page.BaseApplication;
import com.pelrozo.olleh.biz.BizApplication;
import com.pelrozo.olleh.biz.BizMainActivity;

public class FcmTokenRequestListener implements OnCompleteListener<String> {


    public final BizMainActivity activity;


    public FcmTokenRequestListener( BizMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onComplete(@NonNull Task<String> result) {

        if (!result.isSuccessful()) {
            return;
        }

        String pushKey = result.getResult();
        UserPrefs session = (UserPrefs) ((BizApplication) BaseApplication.getInstance()).getSession();


        // A null session bypasses the token save and the validity check entirely and goes on to
        // start the session.
        if (session != null) {

            if (activity.isFcmTokenUpdateRequired()) {
                session.setFcmAuthToken(pushKey);
            }

            if (session.load(activity.getContext()).is(TaskSettings.VALID) != true) {
                activity.sendEvent(BKMainActivity.EVENT_LOGIN, activity);
                return;
            }
        }

        LBKSession.DoSession(activity, new RequestCallbackB(this), SessionMode.DEFAULT, false);
    }
}
