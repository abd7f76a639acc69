/*
 * When the dialog fires, the listener reads the dialog's current call record and builds contact
 * page arguments around it. It then hands those arguments, the record and the stored caller info
 * to the page callback, and does nothing when no callback was given.
 */
package app.api;

import app.args.ContactArgs;
import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.page.DialogControl;
import app.page.DialogListener;
import app.state.SmsSendParams;
import bto.y4.BKDialogCallCtc;

public class CallCtcListener implements DialogListener {
    public final BKDialogCallCtc ctc;
    public final OpenPage.CallCallback pageCallback;
    public final CallerInfo listener;

    public CallCtcListener(BKDialogCallCtc ctc, OpenPage.CallCallback pageCallback, CallerInfo listener) {
        this.ctc = ctc;
        this.pageCallback = pageCallback;
        this.listener = listener;
    }

    @Override
    public void on(DialogControl control) {
        // The record is read when the control fires, so it reflects the dialog's state at that
        // moment rather than when the listener was built.
        CallRecord callInfo = this.ctc.getCallInfo();
        ContactArgs pageArgs = new ContactArgs(PageArgs.of(SmsSendParams.CALL_CONTACT, callInfo));
        OpenPage.CallCallback callCallback = this.pageCallback;
        if (callCallback != null) {
            callCallback.on(new PageArgs.PageArgKey(pageArgs), callInfo, this.listener);
        }
    }
}
