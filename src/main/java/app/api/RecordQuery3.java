/*
 * Reads one page of call records for the current session, using one of two stored queries chosen
 * by the outgoing flag, and builds each row through CallRecordDao.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.StatusColor;
import app.data.MessageList;
import app.log.DebugLog;
import androidx.annotation.NonNull;

public class RecordQuery3 extends RecordQueryBase {
    /**
     * Fixed at construction: true picks the first query and false the second.
     */
    public boolean outgoing;

    @NonNull
    public static MessageList createEmpty() {
        return new ResultCollection();
    }

    @NonNull
    public ResultCollection fetchRecords(long pageNo, long itemCount, StatusColor where) {
        ResultCollection result = new ResultCollection();
        ArgBuilder argMgr = new ArgBuilder();
        try {
            // Only the two session ids are bound; unlike the key-based queries there is no third
            // argument.
            argMgr.add(this.scSeqno);
            argMgr.add(this.miSeqno);
            JsonList items = (this.outgoing ? this.db.queryListPaged(HttpRequest.decryptString(""), null, StringDecoderA.xorDecode(""), argMgr, null, HttpRequest.decryptString(""), pageNo, itemCount) : this.db.queryListPaged(StringDecoderA.xorDecode(""), null, HttpRequest.decryptString(""), argMgr, null, StringDecoderA.xorDecode(""), pageNo, itemCount));
            for (int ii = 0; ii < items.size(); ii++) {
                result.add(CallRecordDao.create(this.account, StringDecoderA.decodeFields(items.get(ii), StringConstants.PAGE_LABELS_B, this.account)));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return result;
    }

    public RecordQuery3(@NonNull AppContext account, boolean outgoing) {
        super(account, account.getKpdDb());
        this.outgoing = outgoing;
    }
}
