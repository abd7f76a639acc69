/*
 * Handles a click by sending a fixed message code to the push injector's handler, and then
 * starting a session whose callback continues the push flow after login.
 */
package app.api;

import android.view.View;

import app.page.SessionMode;
import app.page.inject.LBKSession;
import app.push.BKPushInject;

public class PushClickListener implements View.OnClickListener
{
  public final BKPushInject pushInject;

  public PushClickListener(BKPushInject pushInject)
  {
    this.pushInject = pushInject;
  }

  @Override
  public void onClick(View view)
  {
    BKPushInject.handlerOf(pushInject).send(15728644);
    LBKSession.DoSession(BKPushInject.contextOf(pushInject), new PushAfterLoginCallback(this), SessionMode.DEFAULT, true);
  }
}
