package app.api;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.client.api.AppContext;
import app.log.DebugLog;

public class StatReporter2 {

    public final AppContext session;

    public StatReporter2(AppContext session) {
        this.session = session;
    }

    public static String decodeString(Object value) {
        return (String) value;
    }

    public int submitRecords(CallRecordStore task, JsonObjectWrapper param, JsonArray rows) {
        return store(task, param, rows);
    }

    public int submitPings(CallRecordStore task, JsonObjectWrapper param, JsonArray rows) {
        return store(task, param, rows);
    }

    private int store(CallRecordStore task, JsonObjectWrapper param, JsonArray rows) {
        int count = 0;
        if (rows == null) return count;
        try (SQLiteDatabase db = task.getDatabase()) {
            if (db == null) return count;
            for (int i = 0; i < rows.length(); i++) {
                JsonObjectWrapper row = rows.optJSONObject(i);
                if (row == null) continue;
                ContentValues values = new ContentValues();
                for (String key : row.keySet()) {
                    values.put(key, row.optString(key));
                }
                if (db.replace(task.getTableName(), null, values) >= 0) count++;
            }
            if (param != null) task.setSeqno(param.optLong(decodeString("")));
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return count;
    }
}
