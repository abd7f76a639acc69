/*
 * Persists and restores a per-type progress marker, made of a sequence number and a formatted
 * timestamp. It is keyed by the context's sc, mi and cg sequence numbers plus a label that type
 * selects. save writes the current time and seqno with SQLite replace. load reads them back into
 * the same fields and, when nothing is found, derives a starting date from the type. getDate and
 * getSeqno return those shared fields, so they reflect whichever of save or load ran last.
 */
package app.api;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.client.api.AppContext;
import app.log.DebugLog;
import app.util3.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CallRecordStore {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DialogActions.decodeLiteral(""), Locale.KOREA);

    private BaseDatabase database;
    private int type;
    private String date;
    private long seqno;

    public CallRecordStore(BaseDatabase database, int type) {

        this.database = database;
        this.type = type;
        this.date = null;
        this.seqno = 0;
    }


    public int getType() {
        return type;
    }

    public long getSeqno() {
        return seqno;
    }

    /**
     * Returns the row id from replace, or -1 when the database handle is null or an exception was
     * logged. A seqno of 0 or below keeps the seqno already held. The try-with-resources closes
     * the handle once the write ends.
     */
    public long save(AppContext context, long seqno) {

        long result = -1;

        try (SQLiteDatabase db = database.openWritable()) {
            if (db != null) {

                if (seqno > 0) {
                    this.seqno = seqno;
                }

                // date is updated before the write, so the field changes even when the replace
                // then fails.
                date = DATE_FORMAT.format(Calendar.getInstance(Locale.KOREA).getTime());

                ContentValues values = new ContentValues();
                values.put(ColumnNames.decodeColumn((Object) ""), context.getScSeqno());
                values.put(DialogActions.decodeLiteral(""), context.getMiSeqno());
                values.put(ColumnNames.decodeColumn((Object) ""), context.getCgSeqno());
                values.put(DialogActions.decodeLiteral(""), getTableName());
                values.put(ColumnNames.decodeColumn((Object) ""), date);
                values.put(DialogActions.decodeLiteral(""), this.seqno);

                result = db.replace(ColumnNames.decodeColumn((Object) ""), null, values);
            }

        } catch (Exception ex) {
            DebugLog.logException(ex);
        }

        return result;
    }

    public SQLiteDatabase getDatabase() {
        return database.openWritable();
    }

    public String getDate() {
        return date;
    }

    /**
     * A failed lookup is swallowed, leaving seqno and date as they were. The returned date can
     * still be null for types that have no default window below.
     */
    public String load(AppContext context, boolean forceLoad) {

        String[] columns = new String[]{DialogActions.decodeLiteral(""), ColumnNames.decodeColumn((Object) "")};

        ArgBuilder where = new ArgBuilder();

        try {

            where.add(context.getScSeqno());
            where.add(context.getMiSeqno());
            where.add(context.getCgSeqno());
            where.add(getTableName());

            JsonObjectWrapper row = this.database.queryFirst(DialogActions.decodeLiteral(""), columns, ColumnNames.decodeColumn((Object) ""), where);
            if (row != null) {
                seqno = row.optLong(DialogActions.decodeLiteral(""));
                date = row.optString(ColumnNames.decodeColumn((Object) ""));
            }

        } catch (Exception ex) {
            // keep the current values when the lookup fails
        }

        // With no date, types 2 and 3 start 7 days back, 11 and 12 start 14 days back, and 9 and
        // 10 start 36 months back. Any other type keeps null. For example, type 11 loaded on the
        // 20th of a month gets the 6th.
        if (date == null) {

            if (type == 2 || type == 3) {
                Calendar calendar = Calendar.getInstance(Locale.KOREA);
                calendar.add(Calendar.DATE, -7);
                date = CallRecordStore.DATE_FORMAT.format(calendar.getTime());
            } else if (type == 11 || type == 12) {
                Calendar calendar = Calendar.getInstance(Locale.KOREA);
                calendar.add(Calendar.DATE, -14);
                date = CallRecordStore.DATE_FORMAT.format(calendar.getTime());
            } else if (type == 9 || type == 10) {
                Calendar calendar = Calendar.getInstance(Locale.KOREA);
                calendar.add(Calendar.MONTH, -36);
                date = CallRecordStore.DATE_FORMAT.format(calendar.getTime());
            }
        } else {

            // For types 9 and 10, a stored date is shifted by DateUtil.applyOffsets unless
            // forceLoad is set. The shifted value overwrites the date field as well as being
            // returned.
            if (type == 9 || type == 10) {

                if (!forceLoad) {

                    Calendar calendar = DateUtil.parseTimestamp(date);
                    date = CallRecordStore.DATE_FORMAT.format(DateUtil.applyOffsets(calendar, DialogActions.decodeLiteral("")).getTime());
                }
            }
        }

        return date;
    }

    public void setSeqno(long seqno) {
        this.seqno = seqno;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * type indexes Constants4.LABELS directly, so a type outside that array's bounds throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getTableName() {
        return Constants4.LABELS[type];
    }
}
