package app.api;

import bto.y4.BKDialogReserveSend;

public class ReserveDateHandler {
    public final BKDialogReserveSend dialog;

    public ReserveDateHandler(BKDialogReserveSend dialog) {
        this.dialog = dialog;
    }
}
