/*
 * Memo callback that ignores the args, record and caller it receives and only asks the memo page's
 * task to reload.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.MemoRecord;
import app.data.CallerInfo;
import bto.a5.PageListMemo;

public class PageReloadListener extends OpenPage.MemoCallback {
   public final PageListMemo memo;

   public PageReloadListener(PageListMemo pageListMemo) {
      this.memo = pageListMemo;
   }

   @Override
   public void on(PageArgs.MemoArgs args, MemoRecord record, CallerInfo caller) {
      PageListMemo.getTask(this.memo).taskReLoad();
   }
}
