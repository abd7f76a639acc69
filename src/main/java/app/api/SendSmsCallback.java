/*
 * Loads data for the SendSms screen in two phases: onBackground collects person and group contacts
 * into sms.items and looks up the line allowed to send SMS, and onSuccess then pushes both into
 * the views. The caller field carries that line between the two calls, so onSuccess must follow
 * onBackground.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AdType;
import app.client.api.ContactService;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerInfo;
import app.data.CallerList;
import app.data.ServiceSettings;
import bto.item.BKItemContactTree;
import app.state.BKCallbackListener;
import bto.d5.SendSms;

public class SendSmsCallback extends BKCallbackListener {
    public final SendSms sms;
    public ServiceSettings caller = null;

    public SendSmsCallback(SendSms sms) {
        this.sms = sms;
    }

    @Override
    public void onBackground(@NonNull PushManager transport) {
        ContactService contact = transport.contact;
        final CallerList list = contact.list(new AdType[]{AdType.PERSON, AdType.GROUP});
        int index = 0;
        while(index < list.size()) {
            CallerInfo item = list.dataAt(index++);
            sms.items.addLast(new BKItemContactTree(null, item));
        }
        caller = transport.svc.smsSentable();
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        sms.listView.setLayoutData(sms.items);
        // A null line disables the caller view and leaves the dispatcher with a null sender
        // number.
        sms.callerView.setEnabled(null != caller);
        sms.callerView.setCaller(caller);
        sms.sendDispatcher.senderNumber = caller;
    }
}
