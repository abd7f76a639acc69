/*
 * Result listener that schedules a PageOpenRunnable for itself on the executor page's UI thread
 * when the reported asset value is 0; any other value does nothing.
 */
package app.api;

import app.args.OpenPage;
import app.page.Page;
import app.page.ResultListener;

public class OpenPageCallback implements ResultListener
{
  public final String name;
  public final Page executor;
  public final OpenPage.Callback listener;

  public OpenPageCallback(Page executor, String name, OpenPage.Callback listener)
  {
    this.executor = executor;
    this.name = name;
    this.listener = listener;
  }

  @Override
  public void on(String reason, int asset)
  {
    if (asset == 0)
    {
      executor.executeOnUiThread(new PageOpenRunnable(this));
    }
  }
}
