/*
 * Record query limited to a date range. The constructor formats both dates once in the QUERY
 * format. queryRecords runs a paged query on the account's database, with the inherited scSeqno
 * and miSeqno and the two dates as arguments, and turns each row into a call record.
 */
package app.api;

import app.client.api.AppContext;
import androidx.annotation.NonNull;
import app.log.DebugLog;
import app.util3.DateUtil;

import java.util.Date;

public class DateRangeQuery2 extends RecordQueryBase {
    public String startDate=null;
    public String endDate=null;
    public DateRangeQuery2(@NonNull AppContext account, Date start, Date end) {
        super(account, account.getKpdDb());
        startDate= DateUtil.format(start, DateUtil.Format.QUERY);
        endDate= DateUtil.format(end, DateUtil.Format.QUERY);
    }

    /**
     * seqno and mgseq are passed straight through as the paging arguments of queryListPaged. The
     * rows come back in whatever order the query gives.
     */
    @NonNull
    @Override
    public ResultCollection queryRecords(long seqno, long mgseq) {
        ResultCollection list=new ResultCollection();
        ArgBuilder args=new ArgBuilder();
        try {
            args.add(scSeqno);
            args.add(miSeqno);
            args.add(startDate);
            args.add(endDate);
            JsonList rows = this.db.queryListPaged(StringPool.decode(""),
                    null
                    , SqlText.decode("")
                    , args, null, StringPool.decode(""),
                    seqno,
                    mgseq
            );
            for(int i=0;i<rows.size();i++){
                // Each row's fields are decoded with PAGE_LABELS_D before CallRecordDao builds the
                // record from them.
                list.add(CallRecordDao.create(account, StringDecoderA.decodeFields(rows.get(i), StringConstants.PAGE_LABELS_D, account)));
            }
        }catch(Exception e){
            DebugLog.logException(e);
        }
        return list;
    }
}
