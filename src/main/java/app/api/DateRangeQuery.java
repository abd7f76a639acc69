/*
 * Queries records between two dates, one page at a time; the constructor formats both dates as
 * date-time strings. queryByRange passes the record's two seqnos and both dates as query
 * arguments. It turns each returned JSON row into a call log entry and returns the entries in an
 * ItemList2.
 */
package app.api;

import app.client.api.AppContext;
import app.log.DebugLog;
import app.util3.DateUtil;

import java.util.Date;

public class DateRangeQuery extends RecordQueryBase {

    public String startDate;
    public String endDate;

    public DateRangeQuery(AppContext context, Date startDate, Date endDate) {
        super(context, context.getKpdDb());
        this.startDate = null;
        this.endDate = null;
        // The dates are formatted once here, so every later query reuses the same strings.
        DateUtil.Format formatType = DateUtil.Format.DATETIME;
        this.startDate = DateUtil.format(startDate, formatType);
        this.endDate = DateUtil.format(endDate, formatType);
    }

    public ItemList2 queryByRange(long startIndex, long endIndex) {
        ArgBuilder whereBuilder = new ArgBuilder();
        ItemList2 result = new ItemList2();
        try {
            // The arguments are added in a fixed order: scSeqno, miSeqno, start date, end date.
            // This is the order in which the query receives them.
            whereBuilder.add(this.scSeqno);
            whereBuilder.add(this.miSeqno);
            whereBuilder.add(this.startDate);
            whereBuilder.add(this.endDate);
            JsonList jsonList = this.db.queryListPaged(JavascriptBridge.decodeString((Object) ""), null, ErrorCodeException.decodeString(""), whereBuilder, null, JavascriptBridge.decodeString((Object) ""), startIndex, endIndex);
            for (int i = 0; i < jsonList.size(); i++) {
                result.add(CallLogTable.buildEntry(this.account, StringDecoderA.decodeFields(jsonList.get(i), StringConstants.PAGE_LABELS_B, this.account)));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return result;
    }
}
