/*
 * Reads one page of records from the database returned by getKpdDb, choosing between two decoded
 * query shapes with a flag fixed at construction. findFiltered binds the account scope pair,
 * fetches the page through queryListPaged, decodes each row's fields with the account and wraps
 * the row in a CallRecord.
 */
package app.api;

import app.data.MemoRecord;
import app.client.api.AppContext;
import app.client.api.StatusColor;
import app.data.MenuList;
import app.log.DebugLog;

public class QueryDao extends RecordQueryBase {

    /**
     * Set in the constructor; true selects the first query variant in findFiltered and false
     * selects the second.
     */
    public boolean    moptions;

    public QueryDao(AppContext accountMgr, boolean br) {
        super(accountMgr, accountMgr.getKpdDb());
        this.moptions = br;
    }

    /**
     * 페이지 단위로 목록을 검색 합니다.
     *
     * @return MenuList list
     */
    public  MenuList    findFiltered(long pageIndex, long pageSize, StatusColor mAccountFlag) {
        ResultList list = new ResultList();
        ArgBuilder argList = new ArgBuilder();

        try {
            // Both variants bind the same two scope arguments, so their selections take the same
            // parameters in the same order.
            argList.add(scSeqno).add(miSeqno);

            JsonList jList;
            if(moptions){
                // pageIndex and pageSize go straight to the database helper, which does the
                // paging.
                jList = db.queryListPaged(
                        LiteralDecoder.decode((Object) "")
                        , null
                        , TextDecoder.decode((Object) "")
                        , argList
                        , null
                        , LiteralDecoder.decode((Object) "")
                        , pageIndex
                        , pageSize);
            }else{
                jList = db.queryListPaged(
                        TextDecoder.decode((Object) "")
                        , null
                        , LiteralDecoder.decode((Object) "")
                        , argList
                        , null
                        , TextDecoder.decode((Object) "")
                        , pageIndex
                        , pageSize);
            }

            for (int i = 0; i < jList.size(); i++) {
                JsonObjectWrapper jObj = jList.get(i);
                // Row fields are decoded with the account before each row is wrapped in a
                // CallRecord.
                jObj = StringDecoderA.decodeFields(jObj, StringConstants.PAGE_LABELS_E, account);
                MemoRecord tmp = new CallRecord(jObj);
                list.addItem(tmp);
            }
        } catch (Exception e) {
            // A failure returns the records built so far, which may be an empty list but is never
            // null.
            DebugLog.logException(e);
        }

        return list;
    }
}
