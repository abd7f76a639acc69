package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import bto.data.AdRecord;
import app.data.CallerInfo;
import bto.a5.PageListMemo;

public class PageReloadListener extends OpenPage.Callback {
   public final PageListMemo memo;

   public PageReloadListener(PageListMemo pageListMemo) {
      this.memo = pageListMemo;
   }

   @Override
   public void on(PageArgs.Extra extra, AdRecord record, CallerInfo caller) {
      PageListMemo.getTask(this.memo).taskReLoad();
   }
}
