package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.MemoRecord;
import app.data.CallerInfo;
import app.state.SmsSendParams;
import bto.d5.ViewCall;

public class CallPageListener extends OpenPage.MemoCallback {
    public final ViewCall callView;

    public CallPageListener(ViewCall ViewCall) {
        this.callView = ViewCall;
    }

    @Override
    public void on(PageArgs.MemoArgs args, MemoRecord record, CallerInfo caller) {
        if (args.action() == SmsSendParams.ADDED || args.action() == SmsSendParams.CHANGED) {
            this.callView.dialItem = record;
            ViewUtils.SetText(this.callView.callPanel, record.memo(), 8);
        } else if (args.action() == SmsSendParams.REMOVED) {
            this.callView.dialItem = null;
            ViewUtils.SetText(this.callView.callPanel, (String) null, 8);
        }
        ViewCall.getPageHolder(this.callView).emptyPageResult();
        ViewCall.getPageState(this.callView).setPageResult(PageArgs.of(SmsSendParams.CHANGED, this.callView.pageItem, this.callView.callTarget));
    }
}
