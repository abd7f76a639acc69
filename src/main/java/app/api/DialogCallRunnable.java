package app.api;

import bto.y4.BKDialogCallInc;

public class DialogCallRunnable implements Runnable {
    public final BKDialogCallInc dialog;

    public DialogCallRunnable(BKDialogCallInc dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        BKDialogCallInc.confirmInvite(dialog);
    }
}
