package app.state;

import android.content.Intent;

import app.client.api.PushManager;
import app.log.DebugLog;
import app.page.BaseApplication;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the pushes of the service's server and the new push tokens.
 */
public class BKMessagingService extends FirebaseMessagingService
{
    // the action of the intent that hands a push on to the framework activity, which shows its pop-up
    public static final String ACTION_PUSH = "app.state.PUSH";

    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        handleMessage(message);
    }

    @Override
    public void onNewToken(String token)
    {
        handleNewToken(token);
    }

    @Override
    public void onDeletedMessages()
    {
        handleDeletedMessages();
    }

    @Override
    public void onSendError(String msgId, Exception exception)
    {
        handleSendError(msgId, exception);
    }

    public void handleMessage(RemoteMessage message)
    {
        Map<String, String> data = message.getData();
        if (PushManager.isPushData2(this, data) && PushManager.getPushData2(this, data) != null)
        {
            Intent intent = new Intent(ACTION_PUSH).setClass(this, BaseApplication.getInstance().getLoginClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (Map.Entry<String, String> entry : data.entrySet())
                intent.putExtra(entry.getKey(), entry.getValue());
            startActivity(intent);
        }
    }

    public void handleNewToken(String token)
    {
        BKSession session = BaseApplication.getInstance().getSession();
        if (session != null)
        {
            session.setFcmAuthToken(token);
            if (session.mLogin)
                PushManager.getInstance(this).updatePushToken(token);
        }
    }

    public void handleDeletedMessages()
    {
    }

    public void handleSendError(String msgId, Exception exception)
    {
        DebugLog.logException(exception);
    }
}
