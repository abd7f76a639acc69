/*
 * Background callback that sets or clears the starred mark of a viewed contact, depending on which
 * view was clicked. onBackground writes the mark, then on success reloads the contact and passes
 * it to the page owner as an UPDATED page result. onSuccess then shows a toast chosen by the same
 * view test and refreshes the contact views.
 */
package app.api;

import android.view.View;

import androidx.annotation.NonNull;
import app.args.PageArgs;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.api.StringDecoder;
import bto.d5.ViewContact;
import app.state.BKCallbackListener;
import app.state.SmsSendParams;

public class StarContactTask extends BKCallbackListener {
   public final ViewContact contact;
   public final View view;

   public StarContactTask(ViewContact contact, View view) {
      this.contact = contact;
      this.view = view;
   }

   @Override
   public void onBackground(@NonNull PushManager manager) {
      // clicking the star button marks the contact as starred, any other view clears it
      int starred = this.view == this.contact.starButton ? 1 : 0;
      // The contact's seqno and type together identify it, both for the update and for the reload.
      if(manager.contact.updateStarred(this.contact.contact.seqno(), this.contact.contact.type(), starred) == ResultCode.SUCCESS) {
         // Replacing the held contact lets refreshViews show the new starred state.
         this.contact.contact = manager.contact.data(this.contact.contact.seqno(), this.contact.contact.type());
         ViewContact.getPageOwner(this.contact).setPageResult(PageArgs.of(SmsSendParams.UPDATED, this.contact.contact));
      }

   }

   @Override
   public void onSuccess(ResultCode code, LoginResult result) {
      // The toast text depends on whether the star button or another view was clicked.
      if(this.view == this.contact.starButton) {
         ToastUtils.showToast(ViewContact.getActivity(this.contact), StringDecoder.decodeText(""));
      } else {
         ToastUtils.showToast(ViewContact.getActivityRef(this.contact), TextDecoder.decodeText((Object)""));
      }

      // Runs whether or not the update succeeded; after a failure it redraws from the unchanged
      // contact.
      ViewContact.refreshViews(this.contact);
   }
}
