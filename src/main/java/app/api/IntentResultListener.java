package app.api;

import android.content.Intent;

import bto.log.Logger;
import bto.web.IntentCallback;

public class IntentResultListener implements IntentCallback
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
