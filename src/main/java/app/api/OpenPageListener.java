/*
 * Call-page callback that keeps a reference to its CallListHandler owner and does nothing when the
 * page reports a record and caller.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;

public class OpenPageListener extends OpenPage.CallCallback
{
  public final CallListHandler owner;

  public OpenPageListener(CallListHandler owner)
  {
    this.owner = owner;
  }

  @Override
  public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller)
  {

  }
}
