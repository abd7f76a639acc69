package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import bto.a5.PageListMember;

public class PageListListener extends OpenPage.ContactCallback {
    public final PageListMember memberList;

    public PageListListener(PageListMember PageListMember) {
        this.memberList = PageListMember;
    }

    @Override
    public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller) {
    }
}
