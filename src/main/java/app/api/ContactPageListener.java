package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MemoRecord;

public class ContactPageListener extends OpenPage.MemoCallback {
    public final CidInjectClickListener owner;

    public ContactPageListener(CidInjectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void on(PageArgs.MemoArgs args, MemoRecord record, CallerInfo caller) {
    }
}
