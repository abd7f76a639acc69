/*
 * When the dialog is dismissed, forwards code 200 with a null payload to the progress dialog's
 * model, and does nothing if that model is null.
 */
package app.api;

import android.content.DialogInterface;

import bto.dialog.UIDialogProgress;

public class DialogDismissListener3 implements DialogInterface.OnDismissListener {
   public final UIDialogProgress progress;

   public DialogDismissListener3(UIDialogProgress progress) {
      this.progress = progress;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      if (UIDialogProgress.getModel(this.progress) != null) {
         UIDialogProgress.getModel(this.progress).on(200, null);
      }

   }
}
