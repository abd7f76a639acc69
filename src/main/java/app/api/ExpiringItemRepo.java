/*
 * Counts and loads message records for the current account scope, reusing the db handle, the
 * scSeqno and miSeqno filters and insertRecord inherited from CallRecordDao. getTermExpectedCount
 * adds a stored count from one query to the number of rows from a second query whose parsed date
 * falls before a cutoff ten days from now. addItem stores a new record stamped twice with the
 * current time. loadItems reads the rows for one host type, decodes their fields with the account
 * and builds each record through CallRecordDao.create.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.data.CallerInfo;
import app.data.MessageList;
import app.data.ServiceSettings;
import app.log.DebugLog;
import app.util3.DateUtil;
import bto.util.QueryText;

import java.util.Date;

public class ExpiringItemRepo extends CallRecordDao {

    public ExpiringItemRepo(@NonNull AppContext mAccountMgr) {
        super(mAccountMgr);
    }

    /**
     * 텀 임박 메시지의 수를 리턴
     * @return long
     */
    public long getTermExpectedCount() {
        String sql;
        long totalCount = 0;
        JsonList msgList;

        try {
            sql = QueryText.decode("");
            // The first query binds the scope pair, and only its first row's numeric field is
            // added to the total.
            msgList = db.rawQueryList(sql, new ArgBuilder(new Object[]{scSeqno, miSeqno}));
            if (msgList.size() > 0)
            {
                JsonObjectWrapper msg = msgList.get(0);
                totalCount += msg.optLong(TextDecoder.decode((Object) ""));
            }

            sql = QueryText.decode("");
            msgList = db.rawQueryList(sql, new ArgBuilder(new Object[]{scSeqno, miSeqno}));
            if (msgList.size() > 0)
            {
                Date    curDate = null;         //현재 시스템날짜
                Date    expectDate = null;      // 텀 만료 예정 날짜
                long    rem = 0;
                curDate = new Date();
                // The cutoff is now plus 864,000,000 ms, which is 10 days; that product is below
                // the int maximum of 2,147,483,647, so the int arithmetic does not overflow before
                // it is added to the long.
                expectDate = new Date();

                //현재로부터 10일 후 날짜 계산(24시간 * 60분 * 60초 * 1000 * 10 = 864000000)
                expectDate.setTime(curDate.getTime() + 10 * 24 * 60 * 60 * 1000);

                JsonObjectWrapper msg;
                for (int i = 0; i < msgList.size(); i++)
                {
                    msg = msgList.get(i);
                    Date tmpDate = DateUtil.parse(msg.optString(TextDecoder.decode((Object) "")), DateUtil.Format.DATE);
                    // A row whose date field is absent or does not parse is skipped rather than
                    // counted.
                    if (tmpDate == null) continue;

                    rem = tmpDate.getTime();
                    // Any date before the cutoff counts, including past dates, so a row dated 3
                    // days ago or 9 days ahead is counted and one dated 11 days ahead is not.
                    if (rem < expectDate.getTime()) // 기간 10일 미만 남은것만
                    {
                        totalCount++;
                    }
                }
            }
        } catch (Exception e) {
            // On an exception the total gathered so far is returned, which may be 0 or only the
            // first query's part.
            DebugLog.logException(e);
        }

        return totalCount;
    }

    /**
     * 텀 DB에 메시지 추가
     */
    public  long    addItem(long mHostType
            , long mMsgNo
            , @NonNull String mPhoneNum
            , @NonNull ServiceSettings mKind
            , String mAlias
            , String mMemo
            , MsgKind mTag
            , CallerInfo mAddInfo) {
        // Delegates to the inherited insertRecord with true first, two separate formatNow
        // timestamps and a trailing null, and passes its result back unchanged.
        return insertRecord( true, mHostType, mMsgNo, mPhoneNum, mKind, mAlias, mMemo, mTag, mAddInfo, DateUtil.formatNow(), DateUtil.formatNow(), null);
    }

    @NonNull
    public MessageList loadItems(long hostType) {
        BaseDatabase cdb = db;
        ResultCollection list = new ResultCollection();

        try
        {
            // The scope pair and then the requested host type are bound to the decoded selection,
            // in that order.
            ArgBuilder argList = new ArgBuilder(new Object[]{scSeqno, miSeqno, hostType});
            JsonList jList = cdb.queryList(QueryText.decode(""), null, TextDecoder.decode((Object) ""), argList, null, null);
            for (int i = 0; i < jList.size(); i++)
            {
                JsonObjectWrapper jObj = jList.get(i);
                // Fields are decoded with the account before each row becomes a record.
                jObj = StringDecoderA.decodeFields(jObj, StringConstants.PAGE_LABELS_D, account);

                list.add(CallRecordDao.create(account, jObj));
            }
        } catch (Exception e)
        {
            // An exception stops the loop, and the records added before it are still returned, so
            // the result is never null.
            DebugLog.logException(e);
        }
        return list;
    }
}
