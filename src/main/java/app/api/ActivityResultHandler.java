package app.api;

import android.content.Intent;

import bto.callback.PageCallback;
import app.client.api.ResultCode;
import app.json.JsonObject;

public class ActivityResultHandler implements PageCallback {

    public final LoginTask dialog;


    public ActivityResultHandler(LoginTask loginTask) {
        this.dialog = loginTask;
    }

    @Override
    public void on(int requestCode, int resultCode, int flags, JsonObject param, Intent act) {
        if (requestCode == 200) {
            this.dialog.nextCallback.onSuccess(ResultCode.SUCCESS, this.dialog.loginResult);
            this.dialog.nextCallback.onClose();
            return;
        }

        if(!dialog.framework.getActivity().moveTaskToBack(true)){
            dialog.framework.getActivity().runOnUiThread(new OpenSettingsRunnable(this));
        }

        new Thread(new EnableTask(this)).start();
    }

}
