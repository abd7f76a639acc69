package app.biz;

import app.page.inject.LBKSession;
import app.page.BaseApplication;
import app.page.SessionMode;
import app.state.TaskSettings;
import androidx.annotation.NonNull;
import bto.y7.f;
import bto.y7.m;

import com.pelrozo.olleh.biz.BizApplication;
import com.pelrozo.olleh.biz.BizMainActivity;

public class FcmTokenCallbackC implements f<String> {
    public final BizMainActivity activity;

    public FcmTokenCallbackC(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull m<String> reply) {
        if (reply.v()) {
            String token = reply.r();

            UserPrefs session = (UserPrefs)(((BizApplication) BaseApplication.getInstance()).getSession());
            if (session != null) {
                if (activity.isFcmTokenUpdateRequired()) {
                    session.setFcmAuthToken(token);
                }

                if (!session.load(activity.getContext()).is(TaskSettings.AUTO_LOGIN)) {
                    activity.sendEvent(15728720, activity);
                    return;
                }
            }

            LBKSession.DoSession(activity, new ServiceResultCallback(this), SessionMode.defaultMode, false);
        }
    }
}
