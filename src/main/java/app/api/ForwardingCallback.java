package app.api;

import androidx.annotation.NonNull;

import app.client.api.PushManager;
import app.state.BKCallbackListener;

public class ForwardingCallback extends BKCallbackListener {
    public final ResultCallback owner;

    public ForwardingCallback(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onBackground(@NonNull PushManager api) {
        api.refreshData();
    }
}
