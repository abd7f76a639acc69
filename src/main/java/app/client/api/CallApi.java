/*
 * Call-record API that counts, pages, searches and date-filters call records, fetches or deletes
 * one by seqno, picks up or rejects a CallLog, sends messages tied to a call, and updates a
 * record's memo or caller info. The list overloads and the pickup, reject and send methods are
 * declared non-null, so callers read failure from the returned ResultCode or SeqRecord code.
 */
package app.client.api;

import app.data.CallLog;
import app.data.CallRecord;
import app.data.CallRecordList;
import app.data.CallerInfo;
import app.data.DateFilter;
import app.data.MemoRecord;
import app.data.ServiceSettings;
import androidx.annotation.NonNull;

import java.util.Date;

public interface CallApi
{
    long count();
    DateFilter crmlist();

    @NonNull CallRecordList list();
    @NonNull CallRecordList list(int page, int size);
    @NonNull CallRecordList list(int page, int size, String keyword);
    @NonNull CallRecordList list(int page, int size, Date startDate, Date lastDate);

    CallRecord data(long seqno);
    @NonNull ResultCode doPickup(CallLog callLog, String type);
    @NonNull ResultCode doReject(CallLog callLog);
    void delete(long seqno);
    /**
     * One send overload takes ServiceSettings and a callee, the other explicit from and to
     * numbers; both also take a csSeqNo, an AdType and the message text.
     */
    @NonNull SeqRecord doSend(ServiceSettings set, String callee, long csSeqNo, AdType memo, String message);
    @NonNull SeqRecord doSend(String from, String to, long csSeqNo, AdType memo, String message);
    @NonNull SeqRecord doIncSend(ServiceSettings set, String callee, long csSeqNo, AdType memo, String message);
    void update(long seqno, MemoRecord memoRecord);
    void update(long seqno, CallerInfo callerInfo);
}
