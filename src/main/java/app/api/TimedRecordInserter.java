/*
 * Inserts a call log record stamped with the current time, formatted as a DATETIME string from a
 * calendar in the Korean locale. All arguments pass to insertFull, with false as its first flag.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.CallType;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import app.util3.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimedRecordInserter extends CallLogTable {

    public TimedRecordInserter(AppContext account) {
        super(account);
    }

    public long insertRecord(long cid, CallType adType, String number, ServiceSettings settings, int type, String extra, CallerInfo caller) {
        // The locale affects calendar rules such as the first day of the week. The time zone is
        // still the device default.
        Calendar now = Calendar.getInstance(Locale.KOREA);
        Date nowDate = now.getTime();
        String formattedDate = DateUtil.format(nowDate, DateUtil.Format.DATETIME);
        return insertFull(false, cid, adType, number, settings, type, caller, extra, formattedDate);
    }
}
