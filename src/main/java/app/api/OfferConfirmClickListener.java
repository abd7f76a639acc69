/*
 * Click handler for the offer confirmation screen: with the agree box checked it finishes with
 * SUCCESS, otherwise it shows an alert dialog with a decoded title and message and a yes button.
 */
package app.api;

import android.app.AlertDialog;
import android.view.View;

import app.args.OpenPage;
import app.client.api.ResultCode;
import app.config.ResourceIds;
import bto.dialog.UIOfferConfirm;
import bto.item.ListItem;

public class OfferConfirmClickListener implements View.OnClickListener
{
  public final UIOfferConfirm confirm;

  public OfferConfirmClickListener(UIOfferConfirm confirm)
  {
    this.confirm = confirm;
  }

  @Override
  public void onClick(View v)
  {
    if (UIOfferConfirm.getAgreeBox(confirm).isChecked())
    {
      confirm.finishWithChoice(ResultCode.SUCCESS);
    }
    else
    {
      // The screen stays open while the alert is shown, and the yes button's listener receives
      // this handler.
      new AlertDialog.Builder(confirm.getContext(), ResourceIds.Styles.alert_dialog).setTitle(OpenPage.decode(""))
              .setMessage(ListItem.decode(""))
              .setPositiveButton(android.R.string.yes, new DialogCancelListener3(this))
              .setIcon(android.R.drawable.ic_dialog_alert).show();
    }
  }
}
