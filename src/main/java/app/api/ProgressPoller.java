package app.api;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class ProgressPoller implements Runnable {
    public final ProgressOwner owner;

    public ProgressPoller(ProgressOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BKRecodePlayerLayout layout = owner.playerLayout;
        while (layout.progressThread == Thread.currentThread()) {
            layout.post(new PlayerPositionUpdater(this));
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                break;
            }
        }
    }
}
