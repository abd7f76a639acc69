package app.state;

import android.content.Context;
import android.provider.Settings;

import app.api.JsonStorage;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.json.JsonObject;
import app.page.Page;
import app.page.Storage;
import app.page.inject.LBKSession;

/**
 * The session of this application: logs in with the stored number and code, keeps the push token.
 */
public class BKSession extends LBKSession
{
    private String fcmAuthToken = null;
    private String authToken = null;

    public BKSession(Context context, String name)
    {
        this.context = context.getApplicationContext();
    }

    public void setFcmAuthToken(String token)
    {
        this.fcmAuthToken = token;
    }

    @Override
    public String getDevice()
    {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public LoginResult doBizLogin(Page page, PushManager api, JsonObject params)
    {
        String mobile = params.optString(bto.item.ListItem.decode(""));
        String cert = params.optString(app.api.StringDecoder.decode(""));

        LoginResult result = api.rejoin(page.getContext(), mobile, cert, mobile, getDevice());
        mLogin = result.code() == ResultCode.SUCCESS || result.code() == ResultCode.OK;
        if (mLogin)
        {
            JsonStorage storage = (JsonStorage) load(context);
            storage.putString(bto.item.ListItem.decode(""), mobile);
            storage.putString(app.api.StringDecoder.decode(""), cert);
            storage.putString(TaskSettings.AUTO_LOGIN, JsonObject.TRUE_TEXT);
            storage.save(context);
            authToken = result.token();
            if (fcmAuthToken != null)
                api.updatePushToken(fcmAuthToken);
        }
        return result;
    }

    @Override
    public ResultCode doBizLoginApi(Page page, PushManager api)
    {
        ResultCode code = api.doHAuthToken(authToken, getDevice());
        mLogin = code == ResultCode.SUCCESS;
        return code;
    }

    @Override
    public void doBizLogout(Page page, PushManager api, Storage storage)
    {
        mLogin = false;
        authToken = null;
    }
}
