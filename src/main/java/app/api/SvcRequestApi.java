/*
 * Posts to the session server's service URL with three text parameters, the third being the
 * service number, and a timeout of 25. queryCallStatus also sends the state as 1 or 0 and returns
 * an ErrorInfo with the result and a returned string; queryCallInfo returns a ResultInfo with the
 * result, a status integer and a message. Both start from ERROR, -1 and empty defaults, which are
 * kept when the request fails or no JSON object arrives. The HTTP status code is logged only when
 * debug logging is on.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.MessageResult;
import app.client.api.ResultCode;
import app.client.api.TypedMessage;
import app.client.api.UrlParams;
import app.data.ServiceSettings;
import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * 서비스 번호 기준으로 서버에 요청하고 결과를 받는 API
 */
public class SvcRequestApi extends ServerRequestHelper
{
  public SvcRequestApi(@NonNull AppContext ctx)
  {
    super(ctx);
  }

  /**
   * 결과 코드만 담은 결과 정보(상태 -1, 메시지 없음)를 만든다.
   */
  public static TypedMessage buildResult(ResultCode code)
  {
    // Lets code outside a query build a TypedMessage of the same shape that queryCallInfo returns.
    return new ResultInfo(code, -1, null);
  }

  /**
   * 서비스 번호와 상태 값(1/0)을 서버로 보내고 결과와 메시지를 받는다.
   */
  public MessageResult queryCallStatus(@NonNull ServiceSettings host, boolean state)
  {
    String url = fetchFrom(session.getServer(), UrlParams.SERVICE);
    NetRequest req = new NetRequest(url, RequestMethod.POST, getClass());
    // result stays ERROR unless a JSON body arrives; it then becomes SUCCESS or FAIL from a
    // boolean field, so ERROR means no usable response.
    ResultCode result = ResultCode.ERROR;
    String svcnum = "";
    req.addParam(JavascriptBridge.decodeString((Object) ""), JsonWrapper.unscramble((Object) ""));
    req.addParam(JavascriptBridge.decodeString((Object) ""), JsonWrapper.unscramble((Object) ""));
    req.addParam(JavascriptBridge.decodeString((Object) ""), host.svcnum());
    req.addIntParam(JsonWrapper.unscramble((Object) ""), state ? 1 : 0);
    req.setTimeout(25);
    if (req.execute())
    {
      JsonObjectWrapper response = req.getJsonObject(null);
      if (response != null)
      {
        result = response.optBoolean(JavascriptBridge.decodeString((Object) "")) ? ResultCode.SUCCESS :
                 ResultCode.FAIL;
        // svcnum stays empty unless the checked key is present.
        if (response.has(JsonWrapper.unscramble((Object) "")))
          svcnum = response.getString(JavascriptBridge.decodeString((Object) ""));
      }
    }
    else
    {
      // With debug logging off, a failed request leaves no trace beyond the ERROR result.
      if (DebugLog.isEnabled())
        DebugLog.logEvent(Constants.LOG_API, 4244,
                String.format(Locale.KOREA, JsonWrapper.unscramble((Object) ""),
                        req.getStatusCode()));
    }
    return new ErrorInfo(result, svcnum);
  }

  /**
   * 서비스 번호로 서버에 조회하여 결과, 상태 값, 메시지를 받는다.
   */
  public TypedMessage queryCallInfo(@NonNull ServiceSettings host)
  {
    String url = fetchFrom(session.getServer(), UrlParams.SERVICE);
    NetRequest req = new NetRequest(url, RequestMethod.POST, getClass());
    ResultCode result = ResultCode.ERROR;
    String message = "";
    int status = -1;
    req.addParam(JavascriptBridge.decodeString((Object) ""), JsonWrapper.unscramble((Object) ""));
    req.addParam(JavascriptBridge.decodeString((Object) ""), JsonWrapper.unscramble((Object) ""));
    req.addParam(JavascriptBridge.decodeString((Object) ""), host.svcnum());
    req.setTimeout(25);
    if (req.execute())
    {
      JsonObjectWrapper response = req.getJsonObject(null);
      if (response != null)
      {
        result = response.optBoolean(JsonWrapper.unscramble((Object) "")) ? ResultCode.SUCCESS :
                 ResultCode.FAIL;
        // status and message keep -1 and empty when their keys are absent, so a SUCCESS result can
        // still carry no message.
        if (response.has(JavascriptBridge.decodeString((Object) "")))
          status = response.optInt(JsonWrapper.unscramble((Object) ""));
        if (response.has(JavascriptBridge.decodeString((Object) "")))
          message = response.optString(JsonWrapper.unscramble((Object) ""));
      }
    }
    else
    {
      if (DebugLog.isEnabled())
        DebugLog.logEvent(Constants.LOG_API, 4145, String
                .format(Locale.KOREA,
                        JavascriptBridge.decodeString((Object) ""),
                        req.getStatusCode()));
    }
    return new ResultInfo(result, status, message);
  }
}
