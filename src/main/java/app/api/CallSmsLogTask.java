/*
 * Loads the service list, call history and SMS history for one date window in the background, then
 * hands them to the page's layouts. onBackground fills the three public fields and onSuccess reads
 * them afterwards, so onSuccess binds only the lists that were filled and then closes the refresh
 * layout's dialogs. Both load methods walk a fetched record list by index, pair each record with
 * the contact found for its caller number, and append the items in the order the API returned
 * them.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.CallApi;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.client.api.SmsService;
import app.data.CallRecord;
import app.data.CallRecordList;
import app.data.CallerInfo;
import app.data.MessageList;
import app.data.MessageRecord;
import app.data.ServiceSettingsList;
import bto.a5.PageListHome;
import bto.item.CallItem;
import bto.model.CallItemList;
import bto.item.MemoItem;
import bto.model.MemoItemList;
import app.state.BKCallbackListener;
import app.util3.DateUtil;
import app.util3.StringList;

import java.util.Calendar;
import java.util.Date;

public class CallSmsLogTask extends BKCallbackListener {

    public final PageListHome page;
    public ServiceSettingsList syncResult = null;
    public CallItemList callLogs = null;
    public MemoItemList smsLogs = null;

    public CallSmsLogTask(PageListHome page) {
        this.page = page;
    }

    @NonNull
    public CallItemList loadCallLogs(@NonNull PushManager api, @NonNull Date d1, @NonNull Date d2) {
        CallApi abc = api.call;
        // Offset 0 and count -1 go straight to the call API together with the window bounds, and
        // the size of the returned list drives the loop below.
        CallRecordList result = abc.list(0, -1, d1, d2);
        CallItemList items = new CallItemList();
        for (int i = 0; i < result.size(); i++) {
            CallRecord record = result.typedData(i);
            // One contact lookup is made per record, so the cost grows with the number of rows in
            // the window.
            CallerInfo contact = api.contact.findByNumberOne(record.caller());
            items.addLast(
                new CallItem(
                    record, contact
                )
            );
        }
        return items;
    }

    @NonNull
    public MemoItemList loadSmsLogs(@NonNull PushManager api, @NonNull Date d1, @NonNull Date d2) {
        SmsService abc = api.sms;
        MessageList result = abc.list(0, -1, d1, d2);
        MemoItemList items = new MemoItemList();
        for (int i = 0; i < result.size(); i++) {
            MessageRecord record = result.data(i);
            CallerInfo contact = api.contact.findByNumberOne(record.caller());
            items.addLast(
                new MemoItem(
                    record, contact
                )
            );
        }
        return items;
    }

    @Override
    public void onBackground(@NonNull PushManager api) {
        // The window start comes from DateUtil.applyOffsets on the page calendar, and the end is
        // the page calendar itself, so both loaders query the same range.
        Calendar d1 = DateUtil.applyOffsets(page.calendar, StringList.decodeText(""));
        Calendar d2 = page.calendar;
        // Fields are assigned one after another, so if a later load throws, the fields assigned
        // earlier stay set and the later ones stay null.
        syncResult = api.svc.list();
        // 통화록 조회
        callLogs = loadCallLogs(api, d1.getTime(), d2.getTime());
        // 문자 조회
        smsLogs = loadSmsLogs(api, d1.getTime(), d2.getTime());

    }

    @Override
    public void onSuccess(ResultCode code, LoginResult login) {
        // Each field is checked because onSuccess binds only what onBackground managed to assign;
        // callLogs and smsLogs each feed two layouts.
        if (syncResult != null) {
            page.serviceLayout.bindServiceList(syncResult);
        }
        if (callLogs != null) {
            page.callLayout.setItems(callLogs);
            page.staticLayout.setCallItems(callLogs);
        }
        if (smsLogs != null) {
            page.smsLayout.setItems(smsLogs);
            page.staticLayout.setSmsItems(smsLogs);
        }
        PageListHome.getRefreshLayout(page).closeAllDialogs();
    }
}
