package app.client.api;

import app.data.CallEvent;
import app.data.CallEventList;
import app.data.CallRecord;
import bto.h.o0;

public interface RecodeService
{
    @o0
    ByteResult doDelete(@o0 CallRecord record);
    @o0
    ByteResult doDownload(@o0 CallEvent event);
    @o0
    CallEventList list(long mcSeqno);
}
