/*
 * Deletes a contact entry in the background. If the result code is SUCCESS, it shows a toast and
 * closes the edit page with the deleted entry.
 */
package app.api;

import androidx.annotation.NonNull;
import app.args.PageArgs;
import app.client.api.AdRecord;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;
import app.state.SmsSendParams;
import bto.d5.EditContact;

public class ContactDeleteTask extends BKCallbackListener {
   public final EditContact contact;
   public AdRecord deleteResult = null;

   public ContactDeleteTask(EditContact contact) {
      this.contact = contact;
   }

   @Override
   public void onBackground(@NonNull PushManager am) {
      // The entry's seqno and type select the record. The result is kept for onSuccess, which
      // reads it without a null check, so this must run first.
      this.deleteResult = am.contact.doDeleteData(this.contact.entry.seqno(), this.contact.entry.type());
   }

   @Override
   public void onSuccess(ResultCode code, LoginResult user) {
      if (this.deleteResult.code() == ResultCode.SUCCESS) {
         String label = "";
         String text = StringDecoder.decode(label);
         ToastUtils.showToast(EditContact.getContext(this.contact), text);
         EditContact.getPage(this.contact).closePage(PageArgs.of(SmsSendParams.DEFAULT, this.contact.entry));
      }

   }
}
