/*
 * Handles a contact lookup result for a contact layout: stores the contact on the layout, forwards
 * the action, the layout's phone number and that contact to its listener if one is set, then
 * refreshes the layout.
 */
package app.api;

import app.data.CallerInfo;
import app.args.OpenPage;
import app.args.PageArgs;

import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class ContactPageListener4 extends OpenPage.ContactCallback {

    public final BKViewContactLayout layout;

    public ContactPageListener4(BKViewContactLayout parent) {
        super();
        this.layout = parent;
    }

    public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller) {
        this.layout.contact = contact;
        if (this.layout.contactListener != null) {
            this.layout.contactListener.on(args.action(), this.layout.phoneNumber, this.layout.contact);
        }

        this.layout.refresh();
    }

}
