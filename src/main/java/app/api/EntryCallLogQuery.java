/*
 * Reads one page of call-log rows that match an encoded key for the current session and wraps each
 * row as a CallRecord in a MenuList.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.StatusColor;
import app.data.MenuList;
import app.log.DebugLog;
import bto.codec.StringCodec;

public class EntryCallLogQuery extends RecordQueryBase {
    /**
     * Holds the key already encoded by the constructor, not the raw value passed in.
     */
    public String key = null;

    public MenuList fetchEntries(long pageNo, long itemCount, StatusColor where) {
        ResultList result = new ResultList();
        ArgBuilder argMgr = new ArgBuilder();
        try {
            argMgr.add(this.scSeqno);
            argMgr.add(this.miSeqno);
            argMgr.add(this.key);
            JsonList items = this.db.queryListPaged(StringCodec.decode(""), null, ErrorCodeException.decodeString(""), argMgr, null, StringCodec.decode(""), pageNo, itemCount);
            for (int ii = 0; ii < items.size(); ii++) {
                result.addItem(new CallRecord(StringDecoderA.decodeFields(items.get(ii), StringConstants.PAGE_LABELS_E, this.account)));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return result;
    }

    public EntryCallLogQuery(AppContext account, String key) {
        super(account, account.getKpdDb());
        this.key = StringDecoderA.encodeValue(key, this.account);
    }
}
