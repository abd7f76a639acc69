/*
 * Handles the finished task that yields a token string and then starts a session. On success the
 * token may be stored in the application's UserPrefs session. If the stored settings are not
 * READY, it sends EVENT_LOGIN and returns. Otherwise LBKSession starts a DEFAULT session whose
 * callback is an ActivityRequestErrorCallbackC. A failed task is ignored.
 */
package app.biz;

import app.state.BKMainActivity;
import androidx.annotation.NonNull;
import app.page.inject.LBKSession;
import app.page.BaseApplication;
import app.page.SessionMode;
import app.state.TaskSettings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.pelrozo.olleh.biz.BizApplication;
import com.pelrozo.olleh.biz.BizMainActivity;

public class FcmTokenRegistrarAlt implements OnCompleteListener<String>
{
    public final BizMainActivity activity;

    public FcmTokenRegistrarAlt(BizMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task)
    {
        if (task.isSuccessful())
        {
            final String token = task.getResult();

            BizApplication application = (BizApplication) BaseApplication.getInstance();
            UserPrefs userPrefs = (UserPrefs) application.getSession();
            // If the session is not a UserPrefs instance, the cast fails; if it is null, the
            // session starts without any readiness check.
            if (null != userPrefs)
            {
                // The token is stored only when the activity says an update is needed.
                if (activity.isFcmTokenUpdateRequired())
                {
                    userPrefs.setFcmAuthToken(token);
                }

                // 저장되어있는 정보가 준비되지 않은 경우는 오류로 처리한다.
                if (!userPrefs.load(activity.getContext()).is(TaskSettings.READY))
                {
                    activity.sendEvent(BKMainActivity.EVENT_LOGIN, activity);
                    return;
                }
            }

            // 세션을 시작한다.
            LBKSession.DoSession(activity, new ActivityRequestErrorCallbackC(FcmTokenRegistrarAlt.this),
                                 SessionMode.DEFAULT, false);
        }
    }
}
