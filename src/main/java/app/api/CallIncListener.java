package app.api;

import app.page.DialogListener;
import app.args.OpenPage;
import bto.args.PageArgWrapper;
import app.state.SmsSendParams;
import app.page.DialogControl;
import bto.y4.BKDialogCallInc;
import bto.model.CallInfo;
import bto.model.CallItem;
import bto.task.ArgTypes;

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
        CallInfo callInfo=dialog.getCallInfo();
        PageArgWrapper arg = new PageArgWrapper(
            SmsSendParams.create(ArgTypes.CALL, callInfo)
        );
        if(this.pageListener !=null) {
            this.pageListener.on(new SmsSendParams.PageArg(arg), callInfo, item);
        }
    }
}
