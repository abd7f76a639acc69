package app.api;

import android.view.View;

import bto.d5.SendSms;

public class SmsFocusListener implements View.OnFocusChangeListener {

    public final SendSms sms;

    public SmsFocusListener(SendSms sms) {
        this.sms = sms;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            ViewUtils.SetShow(sms.idleView, View.VISIBLE);
            ViewUtils.SetShow(sms.focusView, View.GONE);
        }
    }
}
