/*
 * Carries the actions for busy and unanswered calls plus a timeout and serves them through the
 * MenuResult getters; the fields are public, so a later write changes what the getters return.
 */
package app.api;

import app.client.api.ActionCode;
import app.data.MenuResult;

public final class BusyNoAnswerPolicy implements MenuResult
{
  public int timeout;
  public ActionCode busyCall;
  public ActionCode noAnswerCall;

  public BusyNoAnswerPolicy(ActionCode busyCall, ActionCode noAnswerCall, int timeout)
  {
    this.busyCall = busyCall;
    this.noAnswerCall = noAnswerCall;
    this.timeout = timeout;
  }

  @Override
  public ActionCode busy()
  {
    return busyCall;
  }

  @Override
  public ActionCode noanswer()
  {
    return noAnswerCall;
  }

  @Override
  public int time()
  {
    return timeout;
  }
}
