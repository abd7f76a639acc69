/*
 * Runs the same paged lookup by encoded key as the entry query, but decodes each row with the B
 * field labels and builds it through CallRecordDao into a ResultCollection.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.StatusColor;
import app.log.DebugLog;
import androidx.annotation.NonNull;
import bto.auth.AuthorityUtil;

public class RangeCallLogQuery extends RecordQueryBase {
    public String key = null;

    @NonNull
    public ResultCollection fetchList(long pageNo, long itemCount, StatusColor where) {
        ResultCollection result = new ResultCollection();
        ArgBuilder argMgr = new ArgBuilder();
        try {
            // The arguments are bound in this order, scSeqno, miSeqno and then the encoded key,
            // and the query's placeholders depend on that order.
            argMgr.add(this.scSeqno);
            argMgr.add(this.miSeqno);
            argMgr.add(this.key);
            JsonList items = this.db.queryListPaged(AuthorityUtil.decode(""), null, CharCodec.xorChars(""), argMgr, null, AuthorityUtil.decode(""), pageNo, itemCount);
            for (int ii = 0; ii < items.size(); ii++) {
                result.add(CallRecordDao.create(this.account, StringDecoderA.decodeFields(items.get(ii), StringConstants.PAGE_LABELS_B, this.account)));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return result;
    }

    public RangeCallLogQuery(@NonNull AppContext account, @NonNull String key) {
        super(account, account.getKpdDb());
        this.key = StringDecoderA.encodeValue(key, this.account);
    }
}
