/*
 * Memo API that pages through memos as a MenuList, optionally filtered by sender and message text
 * or by a CallRecord, and inserts, updates, deletes or fetches one memo by seqno. The write
 * operations return a non-null SeqResult, while data() is declared nullable, so its result needs a
 * null check.
 */
package app.client.api;

import app.data.CallRecord;
import app.data.MemoRecord;
import app.data.MenuList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MemoService
{
    @NonNull MenuList list(int page, int limit, boolean present);
    @NonNull MenuList list(int page, int size, String from, String message);
    @NonNull MenuList list();
    MenuList list(CallRecord callRecord);
    @NonNull MenuList list(int page, int size);
    @NonNull SeqResult doDelete(long seqno, long l);
    @NonNull SeqResult doInsert(long seqno, String title, String content, String description, long startDt, AdType adType, String thumbNail);
    @NonNull SeqResult doUpdate(long seqno, String title, String content, String description, long startDate, AdType adType, String thumbNail);
    @Nullable MemoRecord data(long seqno);
}
