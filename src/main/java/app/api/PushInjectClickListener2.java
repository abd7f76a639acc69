package app.api;

import app.push.BKPushInject;

public class PushInjectClickListener2 {
    public final BKPushInject inject;

    public PushInjectClickListener2(BKPushInject inject) {
        this.inject = inject;
    }
}
