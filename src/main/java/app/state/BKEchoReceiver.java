package app.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.client.api.PushManager;

/**
 * Drops the API client when the SIM changes, so that the next task reads the new line.
 */
public class BKEchoReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        PushManager.reset();
    }
}
