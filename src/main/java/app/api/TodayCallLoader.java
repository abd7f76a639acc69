/*
 * Loads call records for the today view in the background, keeps those whose status badge equals
 * the view's state, and pairs each with a caller contact. onBackground fills entries, and
 * onSuccess then appends them to the view's adapter and refreshes it, so that order is required.
 */
package app.api;

import androidx.annotation.NonNull;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallRecord;
import app.data.CallRecordList;
import app.data.CallerInfo;
import bto.e5.BKCallHelper;
import bto.item.CallItem;
import app.state.BKCallbackListener;
import app.util3.DateUtil;
import bto.d5.ViewTodayCall;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.Locale;

public class TodayCallLoader extends BKCallbackListener {

    public final ViewTodayCall call;

    public LinkedList<CallItem> entries = null;

    public TodayCallLoader(final ViewTodayCall view) {
        call = view;
    }

    @Override
    public void onBackground(@NonNull final PushManager services) {
        final Calendar now = Calendar.getInstance(Locale.KOREA);
        // The start time comes from DateUtil.applyOffsets applied to now with
        // ViewTodayCall.emptyText.
        final Calendar calendar = DateUtil.applyOffsets(now, new String[]{ViewTodayCall.emptyText});
        // calls from the offset start until now
        final CallRecordList list = services.call.list(0, -1, calendar.getTime(), now.getTime());
        entries = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            final CallRecord r = list.dataAt(i);
            // Only records whose badge equals call.state are kept, each paired with the contact
            // findByNumberOne returns for the caller number.
            if (BKCallHelper.getStatusBadge(r.status()) == call.state) {
                final CallerInfo c = services.contact.findByNumberOne(r.caller());
                entries.addLast(new CallItem(r, c));
            }
        }
    }


    @Override
    public void onSuccess(final ResultCode code, final LoginResult result) {
        call.adapter.addLast(entries);
        call.adapter.notifyDataSetChanged();
    }
}
