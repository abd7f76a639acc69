package app.api;

import android.content.Intent;

import androidx.annotation.NonNull;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.push.BKPushCidInject201;
import app.state.BKCallbackListener;
import app.util3.TextBuffer;

public class PushResultCallback extends BKCallbackListener {
    public ResultCode result8;
    public final BKPushCidInject201 pushView;

    public PushResultCallback(BKPushCidInject201 BKPushCidInject201) {
        this.result8 = null;
        this.pushView = BKPushCidInject201;
    }

    @Override
    public void onBackground(@NonNull PushManager pushManager) {
        this.result8 = pushManager.call.doReject(this.pushView.callLog);
    }

    @Override
    public void onSuccess(ResultCode resultCode, LoginResult loginResult) {
        switch (this.result8) {
            case SUCCESS:
                BKPushCidInject201.getPageForAuth(this.pushView).closePage(null);
                break;
            case FAILED:
                ToastUtils.showToast(BKPushCidInject201.getAuthActivity(this.pushView), AppException.unscramble(""));
                break;
            case ERROR:
                ToastUtils.showToast(BKPushCidInject201.getSessionActivity(this.pushView), TextBuffer.xorDecode(""));
                break;
            default:
                ToastUtils.showToast(BKPushCidInject201.getLoginActivity(this.pushView), AppException.unscramble("") + this.result8.description());
                break;
        }
        Intent intent = new Intent();
        intent.setAction(TextBuffer.xorDecode(""));
        intent.putExtra(AppException.unscramble(""), TextBuffer.xorDecode(""));
        BKPushCidInject201.getDialogActivity(this.pushView).sendBroadcast(intent);
    }
}
