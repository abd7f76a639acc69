/*
 * On success, opens the contact page for the incoming caller's number, using the published name
 * from the whowho record when that record exists and null otherwise, with a PushOpenListener as
 * callback.
 */
package app.api;

import app.args.OpenPage;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.push.BKPushInject;
import app.state.BKCallbackListener;

public class PushInjectTask extends BKCallbackListener
{
  public final PushInjectClickListener owner;

  public PushInjectTask(PushInjectClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void onSuccess(ResultCode code, LoginResult data)
  {
    String number = owner.injector.callInfo.caller();
    String name = owner.injector.callInfo.whowho() != null ?owner.injector.callInfo.whowho()
            .pubnm() : null;
    OpenPage.openContactWithNumber(BKPushInject.pageOf(owner.injector), name, number, null,
            new PushOpenListener(this));
  }
}
