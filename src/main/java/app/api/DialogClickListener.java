package app.api;

import android.view.View;

public class DialogClickListener implements View.OnClickListener
{
  public final ReserveTimeDialog dialog;

  public DialogClickListener(ReserveTimeDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    if (ReserveTimeDialog.getListenerOf(dialog) != null)
    {
      ReserveTimeDialog.getListenerOf(dialog).on(dialog);
    }
    dialog.dismiss();
  }
}
