package app.api;

import bto.d5.SendSms;

public class SmsContactPicker {
    public final SendSms smsPage;

    public SmsContactPicker(SendSms smsPage) {
        this.smsPage = smsPage;
    }
}
