/*
 * Holds one SQLite database file and offers query, update, replace, delete and raw SQL helpers
 * that turn rows into JSON-style records. open() first moves a database file found in an external
 * app-files subdirectory into the matching internal subdirectory. It then builds the helper on the
 * internal path, with create and upgrade callbacks bound to this instance and the script name. The
 * table-level methods take the shared lock, get a handle from openReadable or openWritable, run
 * one statement and close the handle. Errors come back as null, an empty list or zero. open must
 * run, directly or through the four-argument constructor, before any method that uses helper.
 */
package app.api;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import app.log.DebugLog;
import bto.util.AuthorityUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;

public class BaseDatabase {

    /**
     * Stays null until open runs; close checks for that, but the open and query paths dereference
     * it directly.
     */
    private ScriptDatabaseHelper helper = null;
    private Context context = null;
    /**
     * Single monitor around all database access; Java monitors are reentrant, so nested calls such
     * as update into updateRow or queryFirst into openReadable do not deadlock.
     */
    private final Object lock = new Object();


    /**
     * Leaves helper and context null; the caller must call open before use.
     */
    public BaseDatabase() { }


    public BaseDatabase(Context context, String dbPath, String scriptName, int dbVer) { 

        // A null path or script name skips open entirely, leaving the object unopened.
        if (dbPath==null || scriptName==null) return; 
        open(context, dbPath, scriptName, dbVer); 
    }   


    /**
     * Static accessor for another instance's private helper; returns null before open.
     */
    public static ScriptDatabaseHelper getHelper(BaseDatabase db) {
        return db.helper;
    }


    public static Context getContext(BaseDatabase db) {
        return db.context;
    }


    public void open(Context context, String dbPath, String scriptName, int dbVer) {

        // Directory in the external app-files area, joined with dbPath, that is checked for a
        // database file to import.
        File apkstrm_dir = new File(StorageDirs.getExternalFilesSubdirPath(context, AuthorityUtil.decode("")) + NoopLogger.decodeXor("") + dbPath);
        // Internal directory where the live database file is kept and where the helper opens it.
        File sqldb_dir  = new File(StorageDirs.getFilesSubdirPath(context, AuthorityUtil.decode("")) + NoopLogger.decodeXor("") + dbPath);

        // Only the internal directory is created, because the copy and the helper write there; the
        // external one is only read.
        if(!sqldb_dir.exists()) sqldb_dir.mkdirs();

        // Despite the names, sqldb_file is the external source and os_file is the internal target.
        File sqldb_file = new File(apkstrm_dir,    scriptName+ AuthorityUtil.decode(""));
        File os_file    = new File(sqldb_dir, scriptName+ NoopLogger.decodeXor(""));


        // 외부 저장소의 DB 파일이 있으면 내부 저장소로 복사한 뒤 원본을 삭제
        if(apkstrm_dir.exists() && sqldb_file.exists()) {

            // Copies in 1024-byte chunks until read returns -1.
            byte[] buf = new byte[1024];
            int len;
            try(FileInputStream is =  new FileInputStream(sqldb_file) ;
                FileOutputStream os = new FileOutputStream(os_file);) {

                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.flush();

                // Runs only after every chunk is written and flushed. If an exception occurs, the
                // source stays in place and the next open copies it again. FileOutputStream
                // truncates, so a partial internal file is overwritten.
                sqldb_file.delete();
            }catch(Exception e) {
                DebugLog.logException(e);
            }
        }


        // Stored so getContext can hand it out later.
        this.context = context;

        // The helper always uses the internal file, whether or not a copy happened.
        helper = new ScriptDatabaseHelper(context, os_file.getAbsolutePath() , dbVer);
        // Both callbacks receive this instance and the script name.
        helper.setCreateCallback(new SqlExecScript(this, scriptName));
        helper.setUpgradeCallback(new DbUpgradeCallback(this, scriptName));

    }


    /**
     * Returns a writable handle, or null on any exception or when the handle is not open; callers
     * must check for null.
     */
    public SQLiteDatabase openWritable() {
        synchronized (lock) {
            try {
                SQLiteDatabase db = helper.getWritableDatabase();
                // A handle that reports not open is closed and reported as null rather than
                // returned.
                if (!db.isOpen()) {
                    db.close();
                    return null;
                }
                return db;
            } catch (Exception e) {
                return null;
            }
        }
    }


    public SQLiteDatabase openReadable() {
        synchronized (lock) {
            try {
                SQLiteDatabase db = helper.getReadableDatabase();
                if (!db.isOpen()) {
                    db.close();
                    return null;
                }
                return db;
            } catch (Exception e) {
                return null;
            }
        }
    }


    /**
     * Does nothing when open was never called.
     */
    public void close() {
        if (helper!=null) { helper.close(); }
    }


    /**
     * Returns the first matching row as a record, or null when there is no database, no row, or an
     * error.
     */
    public JsonObjectWrapper queryFirst(String table, String[] columns, String where, ArgBuilder args) {

        synchronized (lock) {

            Cursor c = null;
            try {
                SQLiteDatabase db = openReadable();
                if (db != null) {
                    try {
                        if (args != null)
                            c = db.query(table, columns, where, args.toArray(), null, null, null, null);
                        else
                            c = db.query(table, columns, where, null, null, null, null, null);

                        // The cursor starts before the first row, so one moveToNext lands on it.
                        if (c != null && c.getCount() > 0 && c.moveToNext()) {
                            return cursorToRecord(c);
                        }
                    }
                    finally {
                        // The return expression is evaluated before this finally runs, so the row
                        // is read while the database is still open; the cursor is closed afterward
                        // in the outer finally.
                        db.close();
                    }
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            }
            finally {
                if(c != null) c.close();
            }
            return null;
        }
    }


    /**
     * Unpaged form: offset and limit of -1 leave the LIMIT clause out.
     */
    public @NonNull JsonList queryList(String table, String[] columns, String where, ArgBuilder args, String groupBy, String orderBy) {

        return queryListPaged(table, columns, where, args, groupBy, orderBy, -1L, -1L);

    }

    public @NonNull JsonList queryListPaged(String table, String[] columns, String where, ArgBuilder args, String groupBy, String orderBy, long offset, long limit) {

        synchronized (lock) {

            JsonList r = new JsonList();

            Cursor c = null;
            try {
                SQLiteDatabase db = openReadable();
                if (db != null) {
                    try {

                        // A limit clause is built only when offset >= 0 and limit > 0. For
                        // example, offset 20 and limit 10 pass both values, in that order, to the
                        // format. The -1/-1 from queryList gives null, meaning no limit.
                        String limitStr = ((offset >= 0) && (limit > 0)) ? String.format(Locale.KOREA, AuthorityUtil.decode(""), offset, limit) : null;

                        if (args != null)
                            c = db.query(table, columns, where, args.toArray(), groupBy, null, orderBy, limitStr);
                        else
                            c = db.query(table, columns, where, null, groupBy, null, orderBy, limitStr);

                        if (c != null && c.getCount() > 0) {
                            while (c.moveToNext()) {
                                r.add(cursorToRecord(c));
                            }
                        }
                    }
                    finally {
                        db.close();
                    }
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            }
            finally {
                if(c != null) c.close();
            }
            // Always a new list, so callers get an empty list, not null, on no rows or error.
            return r;
        }
    }


    /**
     * Runs a full SQL string whose ? placeholders are bound from args, or with no bindings when
     * args is null.
     */
    public @NonNull JsonList rawQueryList(@NonNull String q, ArgBuilder args) {

        synchronized (lock) {

            JsonList r = new JsonList();

            Cursor c = null;
            try {
                SQLiteDatabase db = openReadable();
                if (db != null) {
                    try {
                        String[] argsArray = null;

                        if (args != null)
                            argsArray = args.toArray();

                        c = db.rawQuery(q, argsArray);

                        if (c != null && c.getCount() > 0)
                            while (c.moveToNext()) {
                                r.add(cursorToRecord(c));
                            }
                    }
                    finally {
                        db.close();
                    }
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            }
            finally {
                if(c != null) c.close();
            }
            return r;
        }
    }


    /**
     * Opens a writable handle, delegates to updateRow and closes the handle through
     * try-with-resources. Returns the affected-row count, or 0 when the handle is null or an error
     * occurs.
     */
    public long update(String table, ContentValues values, String whereClause, ArgBuilder args) {

        synchronized (lock) {

            long col_count = 0;

            try(SQLiteDatabase db = openWritable()) {

                col_count = updateRow(db, table, values, whereClause, args);

            } catch (Exception e) {
                DebugLog.logException(e);
            }
            return col_count;
        }
    }


    /**
     * Works on a handle owned by the caller and does not close it; a null handle gives 0.
     */
    public long updateRow(SQLiteDatabase db, String table, ContentValues values, String whereClause, ArgBuilder args) {

        synchronized (lock) {

            long col_count = 0;

            if (db != null) {
                try {
                    if (args != null)
                        col_count = db.update(table, values, whereClause, args.toArray());
                    else
                        col_count = db.update(table, values, whereClause, null);
                    } catch (Exception e) {
                    DebugLog.logException(e);
                }
            }
                return col_count;
        }
    }


    /**
     * db.replace inserts, or replaces a row that conflicts on a unique key, and returns the row id
     * or -1. This method returns 0 for a null handle or an exception.
     */
    public long replaceRow(SQLiteDatabase db, String table, ContentValues args) {

        synchronized (lock) {

            long row_id = 0;

            if (db != null) {
                try {
                    row_id = db.replace(table, null, args);

                } catch (Exception e) {
                    DebugLog.logException(e);
                }
            }
            return row_id;
        }
    }


    /**
     * Despite the name, this uses replace semantics through replaceRow, not a plain insert.
     */
    public long insert2(String table, ContentValues values) {


        synchronized (lock) {

            long row_id = 0;

            try(SQLiteDatabase db = openWritable()) {

                row_id = replaceRow(db, table, values);

            } catch (Exception e) {
                DebugLog.logException(e);
            }
            return row_id;
        }
    }


    /**
     * Opens and closes its own writable handle around executeForLong.
     */
    public long executeSql(String q, ArgBuilder args) {

        synchronized (lock) {

            long row_id = 0;

            try(SQLiteDatabase db = openWritable()) {

                row_id = executeForLong(db, q, args);

            } catch (Exception e) {
                DebugLog.logException(e);
            }
            return row_id;
        }
    }


    /**
     * Runs the statement on the caller's handle, then returns the first column of the first row of
     * a follow-up query on the same connection. Returns 0 when there is no row, no handle or an
     * error.
     */
    public long executeForLong(SQLiteDatabase db, String q, ArgBuilder args) {

        synchronized (lock) {
            long result = 0;

            if (db != null) {
                try {
                    if (args != null)
                        db.execSQL(q, args.toArray());
                    else
                        db.execSQL(q);


                    // Issued right after execSQL on the same handle, so it sees the state left by
                    // that statement.
                    Cursor cursor = db.rawQuery(AuthorityUtil.decode(""), null);
                    if (cursor.moveToFirst()) {
                        result = cursor.getLong(0);
                    }
                    cursor.close();

                } catch (Exception e) {
                    DebugLog.logException(e);
                }
            }
            return result;
        }
    }


    /**
     * A null handle from openWritable makes db.delete throw; the exception is logged and 0 is
     * returned.
     */
    public int delete(String table, String whereClause, ArgBuilder args) {

        synchronized (lock) {

            int affectedRow = 0;
            try(SQLiteDatabase db = openWritable()) {

                if (args == null) {
                    affectedRow = db.delete(table, whereClause, null);
                } else {
                    affectedRow = db.delete(table, whereClause, args.toArray());
                }


            } catch (Exception e) {
                DebugLog.logException(e);
            }
            return affectedRow;
        }
    }


    /**
     * Reads one integer column from the first matching row. Because 0 is returned for no row, no
     * database or error, it cannot be told apart from a stored 0.
     */
    public int queryInt(String table, String column, String where, ArgBuilder args, String orderBy) {

        synchronized (lock) {
            Cursor c = null;
            try {
                SQLiteDatabase db = openReadable();
                if (db != null) {
                    try {
                        // With no column given, a fixed default column expression is queried
                        // instead.
                        if (column == null) {
                            column = NoopLogger.decodeXor("");
                        }

                        if (args != null)
                            c = db.query(table, new String[]{column}, where, args.toArray(), null, null, orderBy, null);
                        else
                            c = db.query(table, new String[]{column}, where, null, null, null, orderBy, null);

                        if (c != null && c.getCount() > 0 && c.moveToNext()) {
                            return c.getInt(0);
                        }
                    } finally {
                        db.close();
                    }
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            } finally {
                if (c != null) c.close();
            }
            return 0;
        }
    }


    /**
     * Builds a record with one entry per column, chosen by the cursor's type for that column. A
     * failure on one column is logged and only that column is skipped; the record is still
     * returned.
     */
    public static JsonObjectWrapper cursorToRecord(Cursor c) {

        JsonObjectWrapper r = new JsonObjectWrapper();
        String[] fields = c.getColumnNames();

        for (int i = 0; i < fields.length; i++) {

            try {
                int sqlType = c.getType(i);
                Object v;
                switch (sqlType) {
                    case Cursor.FIELD_TYPE_NULL:
                        v = null;
                        break;

                    case Cursor.FIELD_TYPE_INTEGER:
                        // Integers go through convertLongToString, which may yield either a Long
                        // or a String.
                        v = convertLongToString(c, i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        // REAL values are read as float, so double precision is narrowed.
                        v = c.getFloat(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                    case Cursor.FIELD_TYPE_BLOB:
                        // Blobs are read with getString as well as text.
                        v = c.getString(i);
                        break;

                    default:
                        v = c.getString(i);
                        break;
                }
                try {
                    r.putOpt(fields[i], v);
                }
                catch (AppRuntimeException e) {

                    DebugLog.logException(e);
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            }

        }
        return r;
    }

    // 큰 정수 값은 문자열로 변환
    private static Object convertLongToString(Cursor c, int i) {
        long temp = c.getLong(i);
        final long MAX_LONG = 1000000000000000L;
        // Only values strictly above 10^15 become a String. For example, 1000000000000001 becomes
        // "1000000000000001", while 10^15 itself, 42 and any negative value stay Long.
        if (temp > MAX_LONG) return Long.toString(temp);
        else return temp;
    }




    /**
     * Returns null for a null or empty array; otherwise it calls toString on each element and
     * keeps null elements as null.
     */
    public String[] toStringArray(Object[] v) {

        String[] r = null;
        if (v==null || v.length<=0) return null;

        r = new String[v.length]; 

        for (int i=0; i < v.length; i++) {
            if (v[i] != null)
                r[i] = v[i].toString();
            else
                r[i] = null;
        }
        return r;

    }


    // 뒤에서부터 'a', 'x' 를 번갈아 XOR 하여 복원
    public static String unscramble( Object src ) {

        // The cast throws ClassCastException for a non-String argument.
        String x = (String)src;
        int n = x.length();
        char[] res = new char[n];

        // The last character is always XORed with 'a'. For length 4, indexes 3 and 1 use 'a' and 2
        // and 0 use 'x'; for length 3, indexes 2 and 0 use 'a' and 1 uses 'x'.
        for (int i=n-1; i>=0; ) {
            res[i] = (char)(x.charAt(i) ^ 'a');
            i--;
            // Stops after an 'a' step on odd lengths, so index -1 is never read.
            if (i<0) break;
            res[i] = (char)(x.charAt(i) ^ 'x');
            i--;
        }
        return new String(res);
    }
}
