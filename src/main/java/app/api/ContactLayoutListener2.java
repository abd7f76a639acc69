package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MessageRecord;

import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class ContactLayoutListener2 extends OpenPage.SmsCallback {
    public final BKViewContactLayout contactLayout;

    public ContactLayoutListener2(BKViewContactLayout BKViewContactLayout) {
        this.contactLayout = BKViewContactLayout;
    }

    @Override
    public void on(PageArgs args, MessageRecord record, CallerInfo caller) {
        if (this.contactLayout.listener != null) {
            this.contactLayout.listener.on(args.action(), this.contactLayout.phoneNumber, this.contactLayout.contact);
        }
    }
}
