package app.api;

import bto.d5.SendSms;

public class SendSmsAction {
    public final SendSms page;

    public SendSmsAction(SendSms page) {
        this.page = page;
    }
}
