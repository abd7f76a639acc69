package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.data.MessageRecord;
import app.push.BKPushInject;

public class PushInjectListener extends OpenPage.SmsCallback
{
  public final DialogDismissListener3 owner;

  public PushInjectListener(DialogDismissListener3 owner)
  {
    this.owner = owner;
  }

  @Override
  public void on(PageArgs.MessageArgs args, MessageRecord message, CallerInfo caller)
  {
    BKPushInject.handlerOf(owner.request.injector).post(15728645,
            BKPushInject.extrasOf(owner.request.injector));
  }
}
