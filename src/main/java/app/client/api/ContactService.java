/*
 * Contact store API keyed by a seqno plus an AdType. It lists contacts, starred contacts, group
 * files and paths, and looks contacts up by phone number, either across all types or restricted to
 * an AdType array. doSync and doSyncLocal refresh the store, the local variant taking a Context
 * and a flag for dummy entries. Edits to a contact's data or phones return an AdRecord carrying
 * the result code and sequence numbers.
 */
package app.client.api;

import app.data.CallerInfo;
import app.data.CallerList;
import app.data.FileList;
import app.data.MessageListSource;
import androidx.annotation.NonNull;

import android.content.Context;

public interface ContactService
{
    FileList group(long seqno, AdType adType);
    MessageListSource groupPath(long seqno, AdType adType, String path);
    CallerList list(AdType[] adType);
    CallerList listStarred(AdType[] adType);
    CallerList list();
    CallerList list(long seqno, AdType adType);
    CallerList list(AdType adType);
    /**
     * The One lookups return a single CallerInfo and the List lookups a CallerList. Only the
     * AdType-filtered list is declared non-null.
     */
    CallerInfo findByNumberOne(String number);
    CallerList findByNumberList(String number);
    CallerInfo findByNumberOne(String number, AdType[] adType);
    @NonNull CallerList findByNumberList(String number, AdType[] adType);
    CallerInfo data(long seqno, AdType adType);

    void doSync();
    void doSyncLocal(Context context, boolean syncDummy);
    @NonNull ResultCode updateStarred(long seqno, AdType adType, int flag);

    /**
     * Insert and update of data are declared non-null. Delete and the phone edits have no such
     * annotation, so their results need a null check.
     */
    @NonNull AdRecord doInsertData(long seqno, AdType adType, String kind, String name, String description, String thumbnailPath, String flag);
    AdRecord doDeleteData(long seqno, AdType adType);
    @NonNull AdRecord doUpdateData(long seqno, AdType adType, String kind, String name, String description, String thumbnailPath, String flag);
    AdRecord doInsertPhone(long seqno, AdType adType, PhoneType phoneType, String phoneData);
    AdRecord doDeletePhone(long seqno, AdType adType, PhoneType phoneType, long phoneSeqno);
    AdRecord doUpdatePhone(long seqno, AdType adType, PhoneType phoneType, long phoneSeqno, String phoneData);

}
