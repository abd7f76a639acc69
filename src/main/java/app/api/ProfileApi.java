/*
 * Fetches two lists from the server through ServerRequestHelper: queryEntry sends a reason
 * parameter to the entry URL, and queryRecord calls the record URL with no parameters. Each reads
 * a JSON object from the response and builds a list from it only when a status field equals the
 * expected value. In every other case a new empty list is returned, so neither query returns null.
 */
package app.api;

import bto.auth.AuthorityUtil;
import app.client.api.AppContext;
import app.client.api.UrlParams;
import app.data.BodyList;
import app.data.NameCodeList;
import androidx.annotation.NonNull;

/**
 * 서버에서 항목 목록과 코드 목록을 조회하는 API
 */
public class ProfileApi extends ServerRequestHelper
{
  public ProfileApi(AppContext ctx)
  {
    super(ctx);
  }

  @NonNull
  public static NameCodeList createDefaultRecord()
  {
    // Returns a new empty list on each call, typed as the interface.
    return new JsonCodeNameList();
  }

  @NonNull
  public static BodyList createDefaultEntry()
  {
    return new JsonBackedList();
  }

  /**
   * 응답의 결과 값이 기대한 값과 다르면 빈 목록을 돌려준다.
   */
  @NonNull
  public JsonBackedList queryEntry(String reason)
  {
    String url = fetchDefault(UrlParams.ENTRY);
    NetRequest req = new NetRequest(url, getClass());
    req.addParam(AuthorityUtil.decode(""), reason);
    // A failed execute skips parsing and falls through to the empty list.
    if (req.execute())
    {
      JsonObjectWrapper memo = req.getJsonObject(StringKeys.unscramble(""));
      if (AuthorityUtil.decode("").equals(memo.optString(StringKeys.unscramble(""))))
      {
        return new JsonBackedList(memo);
      }
    }
    return new JsonBackedList();
  }

  /**
   * 응답의 결과 값이 기대한 값과 다르면 빈 목록을 돌려준다.
   */
  @NonNull
  public JsonCodeNameList queryRecord()
  {
    String url = fetchDefault(UrlParams.RECORD);
    NetRequest req = new NetRequest(url, getClass());
    if (req.execute())
    {
      JsonObjectWrapper memo = req.getJsonObject(AuthorityUtil.decode(""));
      if (StringKeys.unscramble("").equals(memo.optString(AuthorityUtil.decode(""))))
      {
        return new JsonCodeNameList(memo);
      }
    }
    return new JsonCodeNameList();
  }
}
