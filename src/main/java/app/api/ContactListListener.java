package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import bto.a5.PageListContact;

public class ContactListListener extends OpenPage.ContactCallback {
    public final PageListContact page;
    public final int index;

    public ContactListListener(PageListContact page, int index) {
        this.page = page;
        this.index = index;
    }

    @Override
    public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller) {
        page.listAdapter.clear();
        page.pageLoader.taskLoad();
    }
}
