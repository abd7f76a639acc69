package app.api;

import app.push.BKPushInject;

public class PushInjectClickListener3 {
    public final BKPushInject inject;

    public PushInjectClickListener3(BKPushInject inject) {
        this.inject = inject;
    }
}
