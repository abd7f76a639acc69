/*
 * Adapts a JSON object wrapper to the ValueMap getters, reading strings and longs by key with its
 * opt lookups.
 */
package app.api;

import app.data.ValueMap;

public class JsonValueSource extends ValueMap
{
  public JsonObjectWrapper json;

  public JsonValueSource(JsonObjectWrapper json)
  {
    this.json = json;
  }

  @Override
  public String getString(String key)
  {
    return json.optString(key);
  }

  @Override
  public long getLong(String key)
  {
    return json.optLong(key);
  }
}
