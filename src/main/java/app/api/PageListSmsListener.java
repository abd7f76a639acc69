package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MessageRecord;
import bto.a5.PageListSms;
import app.log.DebugLog;

public class PageListSmsListener extends OpenPage.SmsCallback {

    public final PageListHolder holder;

    public PageListSmsListener(PageListHolder pageListHolder) {
        this.holder = pageListHolder;
    }

    @Override
    public void on(PageArgs args, MessageRecord record, CallerInfo caller) {
        DebugLog.error(args);
        PageListSms.from(this.holder.pageList).taskReLoad();
    }
}
