/*
 * Handles the result of an activity request by passing the URI carried in the returned Intent to
 * the owner's export object for archive import.
 */
package app.api;

import android.content.Intent;

import app.callback.DataCallback;

public class IntentResultListener3 implements DataCallback
{
  public final ExportClickListener2 owner;

  public IntentResultListener3(ExportClickListener2 owner)
  {
    this.owner = owner;
  }

  @Override
  public void on(int requestCode, Intent data)
  {
    data.getData();

    owner.export.importArchive(data.getData());
  }
}
