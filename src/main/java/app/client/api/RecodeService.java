/*
 * Works with CallEvents and CallRecords: lists events for an mcSeqno, downloads an event as a
 * ByteResult and deletes a record; all three are declared non-null.
 */
package app.client.api;

import app.data.CallEvent;
import app.data.CallEventList;
import app.data.CallRecord;
import androidx.annotation.NonNull;

public interface RecodeService
{
    @NonNull
    ByteResult doDelete(@NonNull CallRecord record);
    @NonNull
    ByteResult doDownload(@NonNull CallEvent event);
    @NonNull
    CallEventList list(long mcSeqno);
}
