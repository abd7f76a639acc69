package app.api;

import app.push.BKPushInject;

public class PushInjectClickListener {
    public final BKPushInject injector;

    public PushInjectClickListener(BKPushInject injector) {
        this.injector = injector;
    }
}
