package app.api;

import bto.m4.AFrameworkBase;
import app.page.PageFramework;

public class FrameworkDelegate extends TrackedHandler {
    public final AFrameworkBase framework;

    public FrameworkDelegate(AFrameworkBase AFrameworkBase, PageFramework pageFramework) {
        super(pageFramework);
        this.framework = AFrameworkBase;
    }

    @Override
    public void onLargeMessage(EventMessage messageEvent) {
        this.framework.onPushEvent(messageEvent);
    }
}
