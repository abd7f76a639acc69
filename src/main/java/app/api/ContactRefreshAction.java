package app.api;

import bto.a5.PageListContact;

public class ContactRefreshAction {
    public final PageListContact page;

    public ContactRefreshAction(PageListContact page) {
        this.page = page;
    }
}
