/*
 * SMS-page callback that, when the page reports, posts message code 15728645 with the push
 * injector's extras to the injector's handler.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MessageRecord;
import app.push.BKPushInject;

public class PushInjectListener extends OpenPage.SmsCallback
{
  public final OpenPageSuccessCallback owner;

  public PushInjectListener(OpenPageSuccessCallback owner)
  {
    this.owner = owner;
  }

  @Override
  public void on(PageArgs args, MessageRecord record, CallerInfo caller)
  {
    BKPushInject.handlerOf(owner.request.inject).post(15728645,
            BKPushInject.extrasOf(owner.request.inject));
  }
}
