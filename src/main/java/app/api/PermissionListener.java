package app.api;

import androidx.annotation.NonNull;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import bto.d5.ViewPermission;

public class PermissionListener extends BKCallbackListener {
    public final ViewPermission permissionView;

    public PermissionListener(ViewPermission viewPermission) {
        this.permissionView = viewPermission;
    }

    @Override
    public void onBackground(@NonNull PushManager pushManager) {
        pushManager.contact.doSyncLocal(ViewPermission.getActivityContext(this.permissionView), false);
    }

    @Override
    public void onSuccess(ResultCode resultCode, LoginResult loginResult) {
        ViewPermission.getPage(this.permissionView).closePage(null);
    }
}
