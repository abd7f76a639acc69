package app.client.api;

import app.data.CallLog;
import app.data.CallRecord;
import app.data.CallRecordList;
import app.data.CallerInfo;
import app.data.DateFilter;
import app.data.MemoRecord;
import app.data.ServiceSettings;
import bto.h.o0;

import java.util.Date;

public interface CallApi
{
    long count();
    DateFilter crmlist();

    @o0 CallRecordList list();
    @o0 CallRecordList list(int page, int size);
    @o0 CallRecordList list(int page, int size, String keyword);
    @o0 CallRecordList list(int page, int size, Date startDate, Date lastDate);

    CallRecord data(long seqno);
    @o0 ResultCode doPickup(CallLog callLog, String type);
    @o0 ResultCode doReject(CallLog callLog);
    void delete(long seqno);
    @o0 SeqRecord doSend(ServiceSettings set, String callee, long csSeqNo, AdType memo, String message);
    @o0 SeqRecord doSend(String from, String to, long csSeqNo, AdType memo, String message);
    @o0 SeqRecord doIncSend(ServiceSettings set, String callee, long csSeqNo, AdType memo, String message);
    void update(long seqno, MemoRecord memoRecord);
    void update(long seqno, CallerInfo callerInfo);
}
