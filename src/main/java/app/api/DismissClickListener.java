/*
 * Click listener that closes the given date selection dialog whenever the view it is attached to
 * is clicked.
 */
package app.api;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
   public final DateSelectDialog dialog;

   public DismissClickListener(DateSelectDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
