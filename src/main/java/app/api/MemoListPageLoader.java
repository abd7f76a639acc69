/*
 * Supplies pages of memo records to the memo list page. list pulls memo batches from the push
 * manager, pairs each record with caller info found by number, and appends list items. remove
 * deletes the memos listed for a record's caller and callee.
 */
package app.api;

import app.client.api.PushManager;
import app.data.CallerInfo;
import app.data.MemoRecord;
import app.data.MenuList;
import androidx.annotation.NonNull;
import bto.item.CallListItem;
import bto.item.StringDecoder;
import app.page.inject.LBKListPage;
import bto.a5.PageListMemo;

public class MemoListPageLoader extends LBKListPage<CallListItem, MemoRecord>.ListPageLoader {

    public final PageListMemo memo;

    public MemoListPageLoader(PageListMemo memo) {
        memo.super();
        this.memo = memo;
    }

    @Override
    public void remove(@NonNull PushManager push, int id, @NonNull MemoRecord memo) {

        // Lists memos for the record's caller and callee with start 0 and count -1, then deletes
        // each one by its call and memo sequence numbers.
        MenuList memos = push.memo.list(0, -1, memo.caller(), memo.callee());

        for (int i = 0; i < memos.size(); i++) {
            push.memo.doDelete(memos.data(i).callseqno(), memos.data(i).seqno());
        }
    }

    @Override
    public int list(@NonNull PushManager push, int start, int count, String callee, @NonNull StringDecoder<CallListItem, MemoRecord> items) {

        // Keeps fetching batches until a short batch ends the data or enough items are collected,
        // because filtering by callee can drop records and leave a page underfilled. It returns
        // the next offset, or -1 once the source is exhausted.
        do {

            MenuList list;
            if (callee == null) {
                list = push.memo.list(start, count, true);
            } else {
                list = push.memo.list(start, count, false);
            }

            // With count 20, a full batch moves start from 0 to 20. A batch of 7 sets start to -1,
            // which ends the loop after those items are added.
            if (list.size() >= count) {
                start += count;
            } else {
                start = -1;
            }

            for (int i = 0; i < list.size(); i++) {

                MemoRecord record = list.data(i);
                CallerInfo caller = push.contact.findByNumberOne(record.caller());

                CallListItem item = new CallListItem(record, caller);
                // A zero result from matches drops the item, so when a callee is given only memos
                // matching it are added.
                if (callee != null && item.matches(callee) == 0) {
                    item = null;
                }

                if (item != null) {
                    items.addLast(item);
                }
            }

        } while (start > 0 && items.size() < count);

        return start;
    }
}
