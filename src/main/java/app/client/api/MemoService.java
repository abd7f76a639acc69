package app.client.api;

import app.data.CallRecord;
import app.data.MemoRecord;
import app.data.MenuList;
import bto.h.o0;
import bto.h.q0;

public interface MemoService
{
    @o0 MenuList list(int page, int limit, boolean present);
    @o0 MenuList list(int page, int size, String from, String message);
    @o0 MenuList list();
    MenuList list(CallRecord callRecord);
    @o0 MenuList list(int page, int size);
    @o0 SeqResult doDelete(long seqno, long l);
    @o0 SeqResult doInsert(long seqno, String title, String content, String description, long startDt, AdType adType, String thumbNail);
    @o0 SeqResult doUpdate(long seqno, String title, String content, String description, long startDate, AdType adType, String thumbNail);
    @q0 MemoRecord data(long seqno);
}
