/*
 * Adds a record through CallRecordDao.insertRecord, passing the caller's values through in place
 * and filling the remaining arguments with nulls.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.data.CallerInfo;
import app.data.ServiceSettings;

public class TimedLongApi extends CallRecordDao
{
  public TimedLongApi(AppContext ctx)
  {
    super(ctx);
  }

  /**
   * 앞의 두 값(false, 0)을 고정하고 나머지 값으로 기록을 추가한다.
   */
  public long sendTimedRequest(long delaySeconds, String send, ServiceSettings svcint, MsgKind callkind,
                               String call, String device,
                               CallerInfo server)
  {
    long delayTime = 0;
    // The long returned by insertRecord is passed straight back to the caller.
    return insertRecord(false, delayTime, delaySeconds, send, svcint, call, null, callkind, server, device, null, null);
  }
}
