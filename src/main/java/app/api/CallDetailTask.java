/*
 * Loads one call's details and fills the call detail view with them. onBackground fetches the call
 * record, the other calls from the same caller, the callee's service line, the linked memo, any
 * recordings and the contact, and stores them on viewCall and in the calls and recodes fields.
 * onSuccess then reads that shared state to fill the text views, the call list, the recording
 * panel, the memo text and the contact layout, and last closes all open dialogs. onBackground must
 * therefore finish before onSuccess runs.
 */
package app.api;

import android.widget.ImageView;
import android.widget.TextView;

import app.args.PageArgs;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.config.ResourceIds;
import app.data.CallEventList;
import app.data.CallRecord;
import app.data.CallRecordList;
import app.data.MemoRecord;
import app.data.MenuList;
import app.state.BKCallbackListener;
import androidx.annotation.NonNull;
import bto.e5.BKCallHelper;
import bto.item.CallItem;
import bto.list.ItemList;
import bto.item.ListItem;
import bto.list.RecodeItem;
import bto.list.RecodeList;
import bto.d5.ViewCall;

public class CallDetailTask extends BKCallbackListener {
    public final PageArgs.PageArgKey callArgs;
    public final ViewCall viewCall;
    /**
     * Stays null when the call record is not found, and onSuccess then skips building the call
     * list.
     */
    public CallRecordList calls = null;
    /**
     * Set only when the record reports recode() > 0; null makes onSuccess hide the recording
     * panel.
     */
    public CallEventList recodes = null;

    @Override
    public void onBackground(@NonNull PushManager account) {
        PageArgs.ContactArgs contact = this.callArgs.contact();
        this.viewCall.pageItem = account.call.data(this.callArgs.callSeqno());
        if (this.viewCall.pageItem != null) {
            // Other calls from the same caller; onSuccess marks the one whose seqno matches the
            // requested seqno as selected.
            this.calls = account.call.list(0, -1, this.viewCall.pageItem.caller());
            this.viewCall.recordSession = account.svc.data(this.viewCall.pageItem.callee());
            // A positive cmseqno means a memo is already linked, so it is loaded by that id;
            // otherwise the memos found for this call are searched and the first one is linked to
            // the call through call.update.
            if (this.viewCall.pageItem.cmseqno() > 0) {
                this.viewCall.dialItem = account.memo.data(this.viewCall.pageItem.cmseqno());
                if (this.viewCall.dialItem == null) {
                    account.call.update(this.viewCall.pageItem.seqno(), this.viewCall.dialItem);
                }
            } else {
                MenuList memolist = account.memo.list(this.viewCall.pageItem);
                if (memolist.size() > 0) {
                    this.viewCall.dialItem = memolist.data(0);
                    account.call.update(this.viewCall.pageItem.seqno(), this.viewCall.dialItem);
                }
            }
            if (this.viewCall.pageItem.recode() > 0) {
                this.recodes = account.recode.list(this.viewCall.pageItem.seqno());
            }
        }
        // Runs even when the call record is missing, because the contact comes from the page
        // arguments and not from the record.
        if (contact.seqno() > 0) {
            this.viewCall.callTarget = account.contact.data(contact.seqno(), contact.type());
        }
    }

    @Override
    public void onSuccess(ResultCode res, LoginResult result) {
        // No record was found in the background step, so nothing is filled in and only the dialogs
        // are closed.
        if (this.viewCall.pageItem == null) {
            ViewCall.getFramework(this.viewCall).closeAllDialogs();
            return;
        }
        ViewUtils.SetText((TextView) ViewCall.getActivity(this.viewCall).findViewById(ResourceIds.Ids.call_date), this.viewCall.pageItem.idate());
        ViewUtils.SetText((TextView) ViewCall.getViewActivity(this.viewCall).findViewById(ResourceIds.Ids.call_state), BKCallHelper.getStatusLabel(this.viewCall.pageItem));
        ViewUtils.SetImage((ImageView) ViewCall.getHostActivity(this.viewCall).findViewById(ResourceIds.Ids.call_state_icon), BKCallHelper.getStatusIcon(this.viewCall.pageItem));
        ViewUtils.SetText((TextView) ViewCall.getAppActivity(this.viewCall).findViewById(ResourceIds.Ids.call_number), this.viewCall.recordSession.telnum());
        if (this.calls != null) {
            ListItem<CallRecord> item;
            ItemList list = new ItemList();
            for (int ii = 0; ii < this.calls.size(); ii++) {
                item = new CallItem(this.calls.dataAt(ii), null);
                // Example: calls with seqnos 10, 11 and 12 and a requested seqno of 11 give a list
                // in which only the second item is selected.
                if (item.getData().seqno() == this.callArgs.callSeqno()) {
                    item.setSelected(true);
                }
                list.addLast(item);
            }
            this.viewCall.callList.setItems(list);
        }
        if (this.recodes != null) {
            RecodeList recode = new RecodeList();
            for (int ii2 = 0; ii2 < this.recodes.size(); ii2++) {
                recode.addLast(new RecodeItem(this.recodes.dataAt(ii2)));
            }
            this.viewCall.recordList.setItems(recode);
            // 0 and 8 are the values of View.VISIBLE and View.GONE, so the panel shows only when
            // recordings were loaded.
            ViewUtils.SetShow(this.viewCall.recordPanel, 0);
        } else {
            ViewUtils.SetShow(this.viewCall.recordPanel, 8);
        }
        MemoRecord memoRecord = this.viewCall.dialItem;
        // Passes null as the text when no memo is linked.
        ViewUtils.SetText(this.viewCall.callPanel, memoRecord != null ? memoRecord.memo() : null, 8);
        this.viewCall.contactLayout.bind(ViewCall.getCurrentPage(this.viewCall), this.viewCall.pageItem.caller(), this.viewCall.callTarget, ViewCall.getFuncFlags(this.viewCall));
        // Dialogs are closed only after every view is filled, just as the not-found path closes
        // them before returning.
        ViewCall.getFramework(this.viewCall).closeAllDialogs();
    }

    public CallDetailTask(ViewCall viewCall, PageArgs.PageArgKey callArgs) {
        this.viewCall = viewCall;
        this.callArgs = callArgs;
    }
}
