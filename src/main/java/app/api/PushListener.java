package app.api;

import android.content.Intent;

import bto.event.EventListener;
import bto.d5.ViewSetPush;

public class PushListener implements EventListener {

    public final PushHolder host;

    public PushListener(PushHolder holder) {
        this.host = holder;
    }

    @Override
    public void on(int event, Intent intent) {

        ViewSetPush.refreshOverlayVisibility(host.view);
    }
}
