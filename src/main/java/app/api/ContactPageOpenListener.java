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
    public void on(PageArgs.ContactArg arg, CallerInfo data, CallerInfo item) {
        this.layout.contact = data;

        if (this.layout.contactListener != null) {
            this.layout.contactListener.on(
                    arg.getAction(),
                    this.layout.phoneNumber,
                    data
            );
        }
        this.layout.refresh();
    }
}
