package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.AdRecord;
import app.data.CallerInfo;
import app.state.PageAction;
import bto.d5.ViewCall;

public class CallPageListener extends OpenPage.MemoCallback {
    public final ViewCall callView;

    public CallPageListener(ViewCall ViewCall) {
        this.callView = ViewCall;
    }

    @Override
    public void on(PageArgs.MemoArgs args, AdRecord adRecord, CallerInfo callerInfo) {
        if (args.action() == PageAction.ADDED || args.action() == PageAction.CHANGED) {
            this.callView.dialItem = adRecord;
            ViewHelper.SetText(this.callView.callPanel, adRecord.memo(), 8);
        } else if (args.action() == PageAction.REMOVED) {
            this.callView.dialItem = null;
            ViewHelper.SetText(this.callView.callPanel, (String) null, 8);
        }
        ViewCall.getPageHolder(this.callView).emptyPageResult();
        ViewCall.getPageState(this.callView).setPageResult(PageArgs.of(PageAction.CHANGED, this.callView.pageItem, this.callView.callTarget));
    }
}
