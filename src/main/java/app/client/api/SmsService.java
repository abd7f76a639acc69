package app.client.api;

import app.data.BodyList;
import app.data.CountSummary;
import app.data.DateFilter;
import app.data.FileEntry;
import app.data.FileEntryList;
import app.data.MessageList;
import app.data.MessageRecord;
import app.data.NameCodeList;
import app.data.ServiceSettings;
import androidx.annotation.NonNull;

import java.io.File;
import java.util.Date;

public interface SmsService
{
    BodyList doSmsTemplateList(String cate);
    DateFilter crmlist();
    void delete(long seqno);
    File doMmsFileDownload(long scSeqno, FileEntry fileEntry, File outputFile);
    ReserveInfo doMmsSend(ServiceSettings set, String[] cgSeqNo, String from, File[] fileArr, MsgKind msgKind);
    ReserveInfo doReserveDelete(long scSeqno);
    @NonNull
    NameCodeList doSmsTemplateCategory();
    ReserveInfo doReserveInfo(long scSeqno);
    ReserveInfo doReserveSend(ServiceSettings set, String[] to, String from, String date, MsgKind msgKind);
    ReserveInfo doReserveUpdate(long scSeqno, String from, String message);
    ReserveInfo doSend(ServiceSettings set, String[] to, String from, MsgKind msgKind);
    @NonNull
    MessageList list(int page, int limit, boolean isSendList);
    @NonNull
    MessageList list(int page, int limit, String from);
    @NonNull
    MessageList list(int page, int limit, Date startDate, Date lastDate);
    MessageRecord data(long seqno);
    MessageList list();
    FileEntryList mmsFile(long scSeqno);
    CountSummary sendCount(long mcSeqno);
    MessageList sendList(long mcSeqno);
}
