/*
 * Result callback that ignores the returned code and intent and only logs a decoded error message.
 */
package app.api;

import android.content.Intent;

import app.api.Logger;
import app.callback.DataCallback;

public class IntentResultListener implements DataCallback
{
  public final PermissionSettingsClickListener owner;

  public IntentResultListener(PermissionSettingsClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void on(int code, Intent data)
  {
    Logger.error(PhoneUtils.decode((Object) ""));
  }
}
