package app.api;

import androidx.annotation.NonNull;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerInfo;
import app.state.BKCallbackListener;
import bto.d5.ViewContact;

public class SessionRequest extends BKCallbackListener {
    public final ViewContact view;

    public SessionRequest(ViewContact view) {
        this.view = view;
    }

    @Override
    public void onBackground(@NonNull PushManager api) {
        CallerInfo current = view.contact;
        api.contact.doSync();
        view.contact = api.contact.data(current.seqno(), current.type());
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        if (view.contact != null) {
            ViewContact.refresh(view);
        }
    }
}
