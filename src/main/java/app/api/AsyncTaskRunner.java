/*
 * Runs a listener's work through the KtpcTask background and foreground steps: the background step
 * hands the inherited api to the listener and returns the listener's verdict, and the foreground
 * step reports success or error and then closes.
 */
package app.api;

import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.page.inject.KtpcTask;
import app.page.Page;
import app.page.SessionMode;
import app.state.TaskCallback;

public class AsyncTaskRunner extends KtpcTask
{
  public AsyncTaskRunner(Page page, SessionMode phase, TaskCallback listener)
  {
    super(page, phase, listener);
  }

  @Override
  public boolean doTaskBackground()
  {
    PushManager api = this.api;
    // Without a service handle the listener is not called and the task reports failure.
    if (api != null)
    {
      listener.onBackground(api);
      return listener.doBackground(this.api);
    }
    return false;
  }

  @Override
  public void doTaskForeground(boolean result)
  {
    if (result)
    {
      listener.onSuccess(ResultCode.SUCCESS, null);
    }
    else
    {
      listener.onError(api != null ? ResultCode.SUCCESS : ResultCode.NO_SERVICE, null);
    }
    // onClose runs after both the success and the error branch.
    listener.onClose();
  }
}
