/*
 * Dialog listener for the incoming-call dialog. When the dialog fires, it reads the call record
 * from the dialog and wraps it in page arguments built for PageType.CALL. It then passes those
 * arguments, the record and the list item to the page callback.
 */
package app.api;

import app.page.DialogListener;
import app.args.OpenPage;
import app.args.PageArgs;
import app.state.SmsSendParams;
import app.page.DialogControl;
import bto.y4.BKDialogCallInc;
import app.data.CallRecord;
import bto.item.CallItem;
import app.state.PageType;

public class CallIncListener implements DialogListener {
    public final BKDialogCallInc dialog;
    public final CallItem item;
    public final OpenPage.Callback pageListener;
    public CallIncListener(BKDialogCallInc dialog, OpenPage.Callback pageListener, CallItem item){
        this.dialog=dialog;
        this.pageListener=pageListener;
        this.item=item;
    }
    @Override
    public void on(DialogControl dg) {
        CallRecord callInfo=dialog.getCallInfo();
        PageArgs arg = new PageArgs(
            SmsSendParams.create(PageType.CALL, callInfo)
        );
        // The page callback is optional. Without it, the record is read and the arguments are
        // built, but nothing is opened.
        if(this.pageListener !=null) {
            this.pageListener.on(new SmsSendParams.PageArg(arg), callInfo, item);
        }
    }
}
