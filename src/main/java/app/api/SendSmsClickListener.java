/*
 * On click, sends to the number typed in the SMS screen's field if the field yields one, then
 * always clears the field and returns focus to it.
 */
package app.api;

import android.view.View;

import bto.d5.SendSms;

public class SendSmsClickListener implements View.OnClickListener {
   public final SendSms sms;

   public SendSmsClickListener(SendSms sms) {
      this.sms = sms;
   }

   @Override
   public void onClick(View view) {
      String numberString = this.sms.numberField.getNumberString();
      if (numberString != null) {
         SendSms.sendTo(this.sms, numberString, null);
      }

      this.sms.numberField.setText(null);
      this.sms.numberField.requestFocus();
   }
}
