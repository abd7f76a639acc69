package app.api;

import androidx.annotation.NonNull;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.ServiceSettingsList;
import app.state.BKCallbackListener;

public class RequestListener extends BKCallbackListener {
    public final ApiPageListener owner;
    public ServiceSettingsList pendingResult;

    public RequestListener(ApiPageListener pageListener) {
        this.pendingResult = null;
        this.owner = pageListener;
    }

    @Override
    public void onBackground(@NonNull PushManager pushManager) {
        this.pendingResult = pushManager.svc.list();
    }

    @Override
    public void onSuccess(ResultCode resultCode, LoginResult loginResult) {
        if (this.pendingResult != null) {
            this.owner.owner.bindServiceList(this.pendingResult);
        }
    }
}
