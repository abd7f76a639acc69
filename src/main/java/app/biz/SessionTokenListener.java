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

public class SessionTokenListener implements OnCompleteListener<String> {
    public final BizMainActivity host;

    public SessionTokenListener(BizMainActivity host) {
        this.host = host;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            UserPrefs session = (UserPrefs) ((BizApplication) BaseApplication.getInstance()).getSession();
            if (session != null) {
                if (host.isFcmTokenUpdateRequired()) {
                    session.setFcmAuthToken(token);
                }

                if (!session.load(host.getContext()).is(TaskSettings.ACTIVE)) {
                    host.sendEvent(BKMainActivity.EVENT_LOGIN, host);
                    return;
                }
            }
            LBKSession.DoSession(host, new RequestResultCallbackB(this), SessionMode.DEFAULT, false);
        } else {
            host.sendEvent(BKMainActivity.EVENT_LOGIN, host);
        }
    }
}
