/*
 * Local database table of JSON text keyed by a pair of strings: inserts write the pair plus the
 * JSON, lookups fetch the JSON column of the first matching row, and getRecord parses it into a
 * JsonObjectWrapper. The query-based variants read the pair out of a JSON object before
 * delegating.
 */
package app.api;

import android.content.ContentValues;
import android.content.Context;

import bto.e5.BKCallHelper;
import app.log.DebugLog;
import app.util3.PhoneUtil;

public class KeyValueStore extends BaseDatabase
{
    public KeyValueStore(Context context)
    {
        // Uses the application context so the store does not hold on to an activity; the schema
        // version passed is 2.
        super(context.getApplicationContext(), PhoneUtil.xorDecode(""), BKCallHelper.unscrambleLabel(""), 2);
    }


    public long insertWithJson(String key, String value, JsonObjectWrapper data)
    {
        // Serializes data with toString and stores the text; the return value is whatever insert2
        // reports for the new row.
        return this.insertValues(key, value, data.toString());
    }


    public long insertValues(String key, String value, String json)
    {
        ContentValues values = new ContentValues();

        values.put(PhoneUtil.xorDecode(""), key);
        values.put(BKCallHelper.unscrambleLabel(""), value);
        values.put(PhoneUtil.xorDecode(""), json);

        return this.insert2(BKCallHelper.unscrambleLabel(""), values);
    }

    // Query/Load

    public JsonObjectWrapper findRecord(JsonObjectWrapper query)
    {
        String field1 = PhoneUtil.xorDecode("");
        String field2 = BKCallHelper.unscrambleLabel("");

        // Fields missing from query are read through optString instead of throwing.
        return this.getRecord(query.optString(field1), query.optString(field2));
    }


    public JsonObjectWrapper getRecord(String key, String value)
    {
        String loaded = getValue(key, value);

        // No row and unparsable text both yield an empty wrapper, so callers never get null from
        // here.
        if(loaded != null)
        {
            try
            {
                return new JsonObjectWrapper(loaded);
            }
            catch(AppRuntimeException ee)
            {
                DebugLog.logException(ee);
            }

        }

        return new JsonObjectWrapper();
    }


    public String getValueByKey(JsonObjectWrapper query)
    {
        String field1 = PhoneUtil.xorDecode("");
        String field2 = BKCallHelper.unscrambleLabel("");

        return this.getValue(query.optString(field1), query.optString(field2));
    }


    public String getValue(String key, String value)
    {
        JsonObjectWrapper json = queryFirst(PhoneUtil.xorDecode(""),
            new String[]{BKCallHelper.unscrambleLabel("")},
                PhoneUtil.xorDecode(""), new ArgBuilder(key, value));

        // queryFirst gives null when nothing matches, and that null is passed back to the caller.
        if(json != null)
        {
            return json.optString(BKCallHelper.unscrambleLabel(""));
        }

        return null;
    }

    // Delete

    public void deleteValue(String key, String value)
    {
        // Removes the entries selected by the key and value pair.
        this.delete(PhoneUtil.xorDecode(""), BKCallHelper.unscrambleLabel(""),
            new ArgBuilder(key, value));
    }
}
