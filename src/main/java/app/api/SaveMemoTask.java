/*
 * Background callback that saves the memo being edited and then closes the editing page.
 * onBackground updates the existing memo or inserts a new one under its owner, records which
 * outcome applies, and reloads the stored memo on success. onSuccess then shows a saved toast and
 * closes the page with that outcome, the memo and the page extra. pendingResult carries the save
 * result between the two steps.
 */
package app.api;

import androidx.annotation.NonNull;
import app.args.PageArgs;
import app.client.api.AdType;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.client.api.SeqResult;
import bto.d5.EditMemo;
import app.config.ResourceIds;
import app.state.BKCallbackListener;
import app.state.SmsSendParams;

public class SaveMemoTask extends BKCallbackListener {
   public final EditMemo memo;
   /**
    * Stays null when there is neither a current memo nor an owner, and then onSuccess does
    * nothing.
    */
   public SeqResult pendingResult = null;
   public SmsSendParams resultPage;

   public SaveMemoTask(EditMemo memo) {
      // Outcome that stands when no save is attempted.
      this.resultPage = SmsSendParams.NONE;
      this.memo = memo;
   }

   @Override
   public void onBackground(@NonNull PushManager manager) {
      AdType type = AdType.MEMO;
      if(this.memo.currentMemo != null) {
         // Existing memo: keeps its seqno, memo group and program group and replaces only the
         // text.
         this.pendingResult = manager.memo.doUpdate(this.memo.currentMemo.seqno(), this.memo.memoText.getString(), this.memo.currentMemo.memogroup(), this.memo.currentMemo.proggroup(), 0L, type, null);
         this.resultPage = SmsSendParams.UPDATED;
      } else {
         if(this.memo.owner != null) {
            // New memo: attached to the owner's seqno with no groups.
            this.pendingResult = manager.memo.doInsert(this.memo.owner.seqno(), this.memo.memoText.getString(), null, null, 0L, type, null);
            this.resultPage = SmsSendParams.INSERTED;
         }
      }

      if(this.pendingResult != null && this.pendingResult.code() == ResultCode.SUCCESS) {
         // Re-reading by the returned seqno makes currentMemo the saved version, so a later save
         // updates it rather than inserting again.
         this.memo.currentMemo = manager.memo.data(this.pendingResult.seqno());
      }

   }

   @Override
   public void onSuccess(ResultCode code, LoginResult result) {
      // A failed or skipped save leaves the page open and shows no toast.
      if(this.pendingResult != null && this.pendingResult.code() == ResultCode.SUCCESS) {
         ToastUtils.showToastRes(EditMemo.getActivity(this.memo), ResourceIds.Strings.SAVED);
         EditMemo.getPageOwner(this.memo).closePage(PageArgs.of(this.resultPage, this.memo.currentMemo, this.memo.pageExtra));
      }

   }
}
