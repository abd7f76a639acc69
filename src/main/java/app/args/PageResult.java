package app.args;

import app.json.JsonObject;

/**
 * The result a page returned to the page that opened it.
 */
public class PageResult extends PageArgs
{
    public PageResult(JsonObject json)
    {
        super(json);
    }

    public String getString(String key)
    {
        return json.optString(key);
    }

    public boolean check(String key, String value)
    {
        return value != null && value.equals(json.optString(key));
    }
}
