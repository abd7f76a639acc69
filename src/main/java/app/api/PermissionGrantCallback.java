/*
 * Records a permission in the device store when the dialog fires, then reports that permission to
 * the page as granted.
 */
package app.api;

import bto.m4.AFrameworkBase;
import app.page.DialogControl;
import app.page.DialogListener;
import app.page.Page;

public class PermissionGrantCallback implements DialogListener
{
  public final AFrameworkBase framework;
  public final String permission;
  public final DeviceIdStore store;
  public final Page callback;

  public PermissionGrantCallback(AFrameworkBase framework, DeviceIdStore store, String permission,
                                 Page callback)
  {
    this.framework = framework;
    this.store = store;
    this.permission = permission;
    this.callback = callback;
  }

  @Override
  public void on(DialogControl control)
  {
    // The store write comes before the page is told, so the page sees the stored value when it
    // handles the result.
    store.set(permission, JavascriptBridge.decodeString((Object) ""));
    // The single-entry arrays pair the permission with its result by index, and 0 equals
    // PackageManager.PERMISSION_GRANTED.
    callback.onPermissions(new String[]{permission}, new int[]{0});
  }
}
