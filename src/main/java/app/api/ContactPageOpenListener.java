/*
 * Handles a contact page result: stores the returned contact on the layout, passes the action, the
 * layout's phone number and that contact to contactListener when one is set, then refreshes.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;

import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class ContactPageOpenListener extends OpenPage.ContactCallback {

    public final BKViewContactLayout layout;

    public ContactPageOpenListener(BKViewContactLayout layout) {
        this.layout = layout;
    }

    @Override
    public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller) {
        this.layout.contact = contact;

        if (this.layout.contactListener != null) {
            this.layout.contactListener.on(
                    args.getAction(),
                    this.layout.phoneNumber,
                    contact
            );
        }
        // refresh runs even without a listener, after contact is assigned.
        this.layout.refresh();
    }
}
