/*
 * When the SMS callback fires, reloads the SMS list page's task via taskReLoad, ignoring the args,
 * record and caller it receives.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MessageRecord;
import bto.a5.PageListSms;

public class SmsReloadListener extends OpenPage.SmsCallback {

    public final PageListSms page;

    public SmsReloadListener(PageListSms page) {
        this.page = page;
    }

    @Override
    public void on(PageArgs args, MessageRecord record, CallerInfo caller) {
        PageListSms.taskFromRef(page).taskReLoad();
    }
}
