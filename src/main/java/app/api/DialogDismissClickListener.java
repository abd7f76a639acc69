/*
 * Runs the date dialog's listener, if any, and then dismisses the dialog.
 */
package app.api;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener
{
  public final DateSelectDialog dialog;

  public DialogDismissClickListener(DateSelectDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    if (DateSelectDialog.listenerOf(dialog) != null)
    {
      DateSelectDialog.listenerOf(dialog).on(dialog);
    }
    // Dismiss happens whether or not a listener is set.
    dialog.dismiss();
  }
}
