/*
 * Looks up a contact for the digits typed on a call pad: onBackground searches by the dial buffer,
 * and the success or error callback then updates the pad and clears its poll task.
 */
package app.api;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerInfo;
import androidx.annotation.NonNull;
import app.state.BKCallbackListener;
import bto.d5.ViewCallPadOem;

public class CallPadContactTask extends BKCallbackListener
{
  public final ViewCallPadOem oem;
  public CallerInfo contact = null;

  public CallPadContactTask(ViewCallPadOem oem)
  {
    this.oem = oem;
  }

  @Override
  public void onBackground(@NonNull PushManager api)
  {
    // An empty dial buffer skips the lookup and leaves contact null, and that null is then passed
    // to showContactFor.
    contact =
            ViewCallPadOem.getDialBuffer(oem).length() > 0 ? api.contact.findByNumberOne(ViewCallPadOem.getDialBuffer(oem).toString()) : null;
  }

  @Override
  public void onError(ResultCode code, LoginResult data)
  {
    // On error both the poll task and the selected contact are cleared.
    ViewCallPadOem.setPollTask(oem, null);
    ViewCallPadOem.setSelectedContact(oem, null);
  }

  @Override
  public void onSuccess(ResultCode code, LoginResult data)
  {
    ViewCallPadOem.showContactFor(oem, contact);
    ViewCallPadOem.setPollTask(oem, null);
  }
}
