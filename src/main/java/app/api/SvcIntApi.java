/*
 * Sends the service number to the service-value URL and reads one integer from the JSON object in
 * the response.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.UrlParams;
import app.data.ServiceSettings;

/**
 * 서비스 번호로 서버에서 정수 값을 조회하는 API
 */
public class SvcIntApi extends ServerRequestHelper
{

  public SvcIntApi(AppContext ctx)
  {
    super(ctx);
  }

  /**
   * 요청이 실패하거나 응답이 없으면 0 을 돌려준다.
   */
  public int queryIntValue(ServiceSettings host)
  {
    String url = fetchDefault(UrlParams.SERVICE_VALUE);
    NetRequest req = new NetRequest(url, getClass());
    req.addParam(PluginQueue.decodeText((Object) ""), host.svcnum());
    if (req.execute())
    {
      JsonObjectWrapper memo = req.getJsonObject(AppRuntimeException.unscramble(""));
      // The lookup's own default applies when the key is absent.
      if (memo != null)
        return memo.optInt(PluginQueue.decodeText((Object) ""));
    }
    // A failed request or a missing response object gives 0.
    return 0;
  }
}
