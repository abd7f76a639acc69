package app.api;

import bto.a5.PageListSms;

public class PageListHolder {
    public final PageListSms pageList;

    public PageListHolder(PageListSms pageList) {
        this.pageList = pageList;
    }
}
