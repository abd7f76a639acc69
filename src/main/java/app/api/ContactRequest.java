package app.api;

import androidx.annotation.NonNull;

import app.args.PageArgs;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import bto.d5.ViewContact;

public class ContactRequest extends BKCallbackListener {
    public final ViewContact view;
    public final PageArgs.Contact args;

    public ContactRequest(ViewContact view, PageArgs.Contact args) {
        this.view = view;
        this.args = args;
    }

    @Override
    public void onBackground(@NonNull PushManager api) {
        view.contact = api.contact.data(args.seqno(), args.type());
        if (view.contact != null) {
            view.photos = api.contact.groupPath(args.seqno(), args.type(), null);
        }
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        if (view.contact != null) {
            ViewContact.refresh(view);
        }
    }
}
