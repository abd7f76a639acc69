/*
 * Callback listener whose background step asks the PushManager to sync everything, passing false;
 * its other callbacks keep BKCallbackListener's behaviour.
 */
package app.api;

import androidx.annotation.NonNull;

import app.client.api.PushManager;
import app.state.BKCallbackListener;
import bto.d5.ViewWebConfig;

public class WebConfigTask extends BKCallbackListener
{
    public final ViewWebConfig config;

    public WebConfigTask(ViewWebConfig config)
    {
        super();

        this.config = config;
    }

    @Override
    public void onBackground(@NonNull PushManager manager)
    {
        manager.syncAll(false);
    }
}
