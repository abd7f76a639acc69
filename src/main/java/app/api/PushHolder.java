package app.api;

import bto.d5.ViewSetPush;

public class PushHolder {
    public final ViewSetPush view;

    public PushHolder(ViewSetPush view) {
        this.view = view;
    }
}
