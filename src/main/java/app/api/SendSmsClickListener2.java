/*
 * When the navigation button is clicked, the listener asks the SMS page's dispatcher for
 * reservation info, contacts and a message record. It then passes them with the page to
 * SendSms.send. The click handler returns false.
 */
package app.api;

import app.client.api.ReserveInfo;
import app.data.MessageRecord;
import bto.item.ContactItem;
import bto.d5.SendSms;
import com.pelrozo.lib.page.widget.BKNavigationButton;

public class SendSmsClickListener2 implements BKNavigationButton.ToggleClickListener {
    public final SendSms sms;

    public SendSmsClickListener2(SendSms sms) {
        this.sms = sms;
    }

    private static void dispatchSend(SendSms sms, ReserveInfo reserveInfo, ContactItem[] contacts, MessageRecord record) {
        SendSms.send(sms, reserveInfo, contacts, record);
    }

    @Override
    public boolean onClick(BKNavigationButton button, int which) {
        SendSms sms = this.sms;
        // The dispatcher calls back with the three values, and the lambda sends them for the page
        // captured here.
        sms.sendDispatcher.withParams((reserveInfo, contacts, record) -> {
            dispatchSend(sms, reserveInfo, contacts, record);
        });
        return false;
    }
}
