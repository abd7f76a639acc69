package app.biz;

import androidx.annotation.NonNull;
import app.page.SessionMode;
import app.state.TaskSettings;
import app.page.inject.LBKSession;
import bto.y7.f;
import bto.y7.m;

import app.page.BaseApplication;
import com.pelrozo.olleh.biz.BizApplication;
import com.pelrozo.olleh.biz.BizMainActivity;

public class FcmTokenConfigListener implements f<String> {


    public final BizMainActivity activity;


    public FcmTokenConfigListener( BizMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onComplete(@NonNull m<String> result) {

        if (!result.v()) {
            return;
        }

        String pushKey = result.r();
        UserPrefs session = (UserPrefs) ((BizApplication) BaseApplication.getInstance()).getSession();


        if (session != null) {

            if (activity.isFcmTokenUpdateRequired()) {
                session.setFcmAuthToken(pushKey);
            }

            if (session.load(activity.getContext()).is(TaskSettings.VALID) != true) {
                activity.sendEvent(15728720, activity);
                return;
            }
        }

        LBKSession.DoSession(activity, new ConfigResultCallback(this), SessionMode.DEFAULT, false);
    }
}
