package app.biz;

import bto.annotation.NonNull;
import app.page.inject.LBKSession;
import app.page.BaseApplication;
import app.page.SessionMode;
import app.state.TaskSettings;
import bto.tasks.CompleteListener;
import bto.tasks.RpcResponse;

import com.pelrozo.olleh.biz.BizApplication;
import com.pelrozo.olleh.biz.BizMainActivity;

public class SessionTokenListener implements CompleteListener<String> {
    public final BizMainActivity host;

    public SessionTokenListener(BizMainActivity host) {
        this.host = host;
    }

    @Override
    public void onComplete(@NonNull RpcResponse<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            ContextTextWrapper session = (ContextTextWrapper) ((BizApplication) BaseApplication.getInstance()).getSession();
            if (session != null) {
                if (host.isPushEnabled()) {
                    session.setFcmAuthToken(token);
                }

                if (!session.load(host.getContext()).is(TaskSettings.ACTIVE)) {
                    host.postEvent(15728720, host.extras);
                    return;
                }
            }
            LBKSession.DoSession(host.extras, new RequestResultCallbackB(this), SessionMode.DEFAULT, false);
        }
    }
}
