package app.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.client.api.ApiType;
import app.client.api.ResultCode;
import app.data.CallLog;

import java.util.Map;

public class LoginClient extends PhoneService {

    private boolean developerMode = false;

    public LoginClient(Context context) {
        super(context);
        contact = new ContactDataService(account);
        memo = new CallRecordService(account);
        recode = new CallDataService(account);
        svc = new CallSetService(account);
        ui = new DialogProvider(account);
        call = new CallLogService(account);
        sms = new MessageService(account);
    }

    public ResultCode doSession(String device) {
        String sid = account instanceof SessionStore ? ((SessionStore) account).getPendingToken() : null;
        return doHAuthToken(sid, device);
    }

    public ApiType doCheckService(String tag) {
        BaseConfig service = doHCheckServiceN(tag);
        return null != service ? service.getServer() : ApiType.FAILED;
    }

    public boolean isDeveloperMode() {
        return developerMode;
    }

    public void setDeveloperMode(Context context, boolean enabled, String url) {
        developerMode = enabled;
        initDebug(context, enabled, url);
    }

    public void setLogMode(Context context, boolean enabled, String url) {
        showNotice(context, enabled, url);
    }

    public boolean isPushData(Context context, Intent intent) {
        return null != intent && null != intent.getExtras() && intent.getExtras().containsKey(StringDecoder.decode(""));
    }

    public boolean isPushData(Context context, Map<String, String> map) {
        return null != map && map.containsKey(StringDecoder.decode(""));
    }

    public CallLog getPushData(Context context, Intent intent) {
        return isPushData(context, intent) ? buildPushData(context, intent.getExtras()) : null;
    }

    public CallLog getPushData(Context context, Map<String, String> map) {
        return isPushData(context, map) ? handlePush(context, new JsonObjectWrapper(map), contact) : null;
    }

    public CallLog buildPushData(Context context, Bundle bundle) {
        JsonObjectWrapper data = new JsonObjectWrapper();
        for (String key : bundle.keySet()) {
            data.put(key, bundle.getString(key));
        }
        return handlePush(context, data, contact);
    }
}
