/*
 * Runs a call or SMS log search for the search dialog and shows the matching contacts.
 * onBackground picks the call or SMS source from the checked radio id and applies the date range,
 * time range and checked weekdays. It then lists either the primary or the secondary set and turns
 * each row into a ContactItem. onSuccess swaps the adapter's contents for that list and opens the
 * sidebar. The two methods share only crmResult, so results appear only if onBackground ran before
 * onSuccess.
 */
package app.api;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.api.StringDecoder;
import bto.y4.BKDialogCallSearch;
import app.data.DateFilter;
import bto.item.ContactItem;
import bto.item.ContactItemList;
import app.json.IndexedItems;
import app.log.DebugLog;
import bto.res.R.Ids;
import app.state.BKCallbackListener;
import app.util3.DateUtil;

import java.util.Calendar;

public class CallSearchQueryCallback extends BKCallbackListener {
    public final SearchValidateListener page;
    /**
     * Written by onBackground and read by onSuccess; it stays null when the checked id matches
     * none of the four call or SMS ids, and onSuccess then only clears the list.
     */
    public ContactItemList crmResult = null;

    public CallSearchQueryCallback(SearchValidateListener page) {
        this.page = page;
    }

    @Override
    public void onBackground(@NonNull PushManager pusher) {
        DateFilter crmlist = null;
        int checkedId = this.page.search.checkedId;
        // Primary and secondary radios of the same kind share one source and differ only in the
        // flag passed to list() below.
        if (checkedId == Ids.radioCallPrimary || checkedId == Ids.radioCallSecondary) {
            crmlist = pusher.call.crmlist();
        } else if (checkedId == Ids.radioSmsPrimary || checkedId == Ids.radioSmsSecondary) {
            crmlist = pusher.sms.crmlist();
        }
        if (crmlist != null) {
            this.crmResult = new ContactItemList();
            Calendar s = this.page.search.startDateView.getDate();
            Calendar s2 = this.page.search.endDateView.getDate();
            // Only the end date goes through DateUtil.applyOffsets before it becomes the upper
            // bound; the start date is used as the view returns it.
            crmlist.date(s, DateUtil.applyOffsets(s2, new String[]{LiteralDecoder.decode((Object) "")}));
            crmlist.time(this.page.search.timeStartView.getDate(), this.page.search.timeEndView.getDate());
            // Each checked weekday box adds its index, 0 to 6, to the filter; if no box is
            // checked, week() is never called.
            if (ViewUtils.IsCheck((CompoundButton) this.page.view.findViewById(Ids.checkWeekDay0))) {
                crmlist.week(0);
            }
            if (ViewUtils.IsCheck((CompoundButton) this.page.view.findViewById(Ids.checkWeekDay1))) {
                crmlist.week(1);
            }
            if (ViewUtils.IsCheck((CompoundButton) this.page.view.findViewById(Ids.checkWeekDay2))) {
                crmlist.week(2);
            }
            if (ViewUtils.IsCheck((CompoundButton) this.page.view.findViewById(Ids.checkWeekDay3))) {
                crmlist.week(3);
            }
            if (ViewUtils.IsCheck((CompoundButton) this.page.view.findViewById(Ids.checkWeekDay4))) {
                crmlist.week(4);
            }
            if (ViewUtils.IsCheck((CompoundButton) this.page.view.findViewById(Ids.checkWeekDay5))) {
                crmlist.week(5);
            }
            if (ViewUtils.IsCheck((CompoundButton) this.page.view.findViewById(Ids.checkWeekDay6))) {
                crmlist.week(6);
            }
            int i2 = this.page.search.checkedId;
            // Primary ids query list(true) and secondary ids query list(false); any other id gives
            // null, which leaves crmResult as an empty list.
            IndexedItems crmlistResult = (i2 == Ids.radioCallPrimary || i2 == Ids.radioSmsPrimary) ? crmlist.list(true) : (i2 == Ids.radioCallSecondary || i2 == Ids.radioSmsSecondary) ? crmlist.list(false) : null;
            if (crmlistResult != null) {
                for (int i = 0; i < crmlistResult.size(); i++) {
                    DebugLog.error(crmlistResult.get(i));
                    // The value read from each result row is paired with the contact that
                    // findByNumberOne returns for it.
                    String contact = crmlistResult.get(i).optString(StringDecoder.decode(""));
                    this.crmResult.add(new ContactItem(contact, pusher.contact.findByNumberOne(contact)));
                }
            }
        }
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        // The adapter is cleared before adding, so each search replaces earlier results instead of
        // appending to them.
        this.page.search.contactAdapter.clear();
        if (this.crmResult != null) {
            this.page.search.contactAdapter.addLast(this.crmResult);
        }
        this.page.search.contactAdapter.notifyDataSetChanged();
        BKDialogCallSearch.openSidebar(this.page.search);
    }
}
