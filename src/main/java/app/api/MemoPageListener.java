/*
 * Handles the result of a memo page opened from ViewMemo for one list position. It keeps the memo
 * adapter and the page result in step with updates and deletions made on that page.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.MemoRecord;
import app.data.CallerInfo;
import bto.d5.ViewMemo;
import app.state.SmsSendParams;

public class MemoPageListener extends OpenPage.MemoCallback {
	public final ViewMemo memo;
	public final int position;

	public MemoPageListener(ViewMemo memo, int pos) {
		this.memo = memo;
		position = pos;
	}
	@Override public void on(PageArgs.MemoArgs args, MemoRecord record, CallerInfo caller) {
		if (args.getAction() == SmsSendParams.UPDATE) {
			// 更新時
			if (memo.memoId == record.seqno()) {
				ViewMemo.getPageForReset(memo).emptyPageResult();
				ViewMemo.getPageForResult(memo).setPageResult(PageArgs.of(SmsSendParams.UPDATE, record, memo.memoItem));
			}
			// The adapter row is updated in every update case, using the position captured when
			// this listener was created.
			memo.memoAdapter.update(position, record, caller);
			memo.memoAdapter.notifyDataSetChanged();

		} else if (args.getAction() == SmsSendParams.DELETE) {
			// 削除時
			if (memo.memoAdapter.getCount() == 1) {
				MemoRecord newData = memo.memoAdapter.getItemData(0);
				ViewMemo.getPageForClose(memo).closePage(PageArgs.of(SmsSendParams.DELETE, newData, memo.memoItem));
			} else {
				// Deleting the shown memo moves memoId to whatever is now first in the list and
				// reports it as an UPDATE. Because the count was above one, index 0 still exists
				// after the remove.
				if (memo.memoId == args.getSeqno()) {
					memo.memoAdapter.remove(position);
					MemoRecord newData = memo.memoAdapter.getItemData(0);
					memo.memoId = newData.seqno();
					ViewMemo.getPageForRemoval(memo).emptyPageResult();
					ViewMemo.getPageForReload(memo).setPageResult(PageArgs.of(SmsSendParams.UPDATE, newData, memo.memoItem));
					memo.memoAdapter.notifyDataSetChanged();
				} else {
					memo.memoAdapter.remove(position);
					memo.memoAdapter.notifyDataSetChanged();
				}
			}
		}
	}
}
