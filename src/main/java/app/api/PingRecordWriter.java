/*
 * Stores and reads file-entry rows through the base class's db. Every statement is scoped by the
 * base's scSeqno and miSeqno, and most also use a caller-given unique id. Inserts build a row from
 * a file's type, name, path, a timestamp and a status. Updates change the type and name and set
 * the status to 1. Queries wrap each returned JSON row in a FileEntry. No method throws; failures
 * are logged and turned into sentinels: 0 for delete, -1 for insert and update, and an empty or
 * partly filled list for queries.
 */
package app.api;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import app.client.api.AppContext;
import app.client.api.ResultList;
import app.data.FileEntryList;
import app.log.DebugLog;
import app.util3.DateUtil;
import app.util3.FileUtil;

import java.io.File;

public class PingRecordWriter extends RecordQueryBase {
    /**
     * Every query in this class runs against the database returned by isi.getKpdDb().
     */
    public PingRecordWriter(AppContext isi) {
        super(isi, isi.getKpdDb());
    }

    public static DataList newResultList() {
        return new DataList();
    }

    /**
     * Returns whatever db.delete returns, or 0 if any exception occurs. A result of 0 therefore
     * cannot tell a failure apart from a delete that matched nothing.
     */
    public long deleteByKey(long lUniqueId) {

        long result = 0;

        ArgBuilder hiddenArgs = null;

        try {
            hiddenArgs = new ArgBuilder();

            // The arguments must be added in this order (scSeqno, miSeqno, unique id) to match the
            // placeholders in the where clause.
            hiddenArgs.add(this.scSeqno);
            hiddenArgs.add(this.miSeqno);
            hiddenArgs.add(lUniqueId);

            result = db.delete(ResultList.decodeXor(""), DbText.decode((Object) ""), hiddenArgs);
        } catch (Exception e) {
            DebugLog.logException(e);
            result = 0;
        }
        return result;
    }

    /**
     * Writes one row and returns db.insert2's result, or -1 on any exception. The caller's status
     * value is stored as given.
     */
    public long insertEntry(long lUniqueId, int iSeqNo, String fileType, String fileName, String filePath, int status, String uploadDt) {

        long result = -1;

        ContentValues row = null;

        try {
            row = new ContentValues();

            row.put(ResultList.decodeXor(""), this.scSeqno);
            row.put(DbText.decode((Object) ""), this.miSeqno);
            row.put(ResultList.decodeXor(""), lUniqueId);
            row.put(DbText.decode((Object) ""), iSeqNo);
            row.put(ResultList.decodeXor(""), fileType);
            row.put(DbText.decode((Object) ""), fileName);
            row.put(ResultList.decodeXor(""), filePath);
            // The same uploadDt value is written under two separate keys, so both columns begin
            // with the same timestamp.
            row.put(DbText.decode((Object) ""), uploadDt);
            row.put(ResultList.decodeXor(""), uploadDt);
            row.put(DbText.decode((Object) ""), status);

            result = db.insert2(ResultList.decodeXor(""), row);
        } catch (Exception e) {
            DebugLog.logException(e);
            result = -1;
        }
        return result;
    }

    /**
     * Derives the type through FileUtil, takes the name and path from the File, and stamps the
     * current time from DateUtil.formatNow. The status is always 1.
     */
    public long insertFile(long lUniqueId, int iSeqNo, @NonNull File fileSrc) {

        String fileType = FileUtil.getFileTypeOf(fileSrc);
        String fileName = fileSrc.getName();
        String filePath = fileSrc.getPath();
        String uploadDt = DateUtil.formatNow();

        return insertEntry(lUniqueId, iSeqNo, fileType, fileName, filePath, 1, uploadDt);
    }

    public long updateEntry(long lUniqueId, int iSeqNo, String fileType, String fileName) {
        long result = -1;

        ArgBuilder hiddenArgs = null;
        ContentValues row = null;

        try {
            // A non-negative iSeqNo narrows the update to a single row using four arguments. A
            // negative one updates every row under scSeqno, miSeqno and the unique id using three.
            // For example, iSeqNo -1 rewrites all rows for that id.
            if (iSeqNo >= 0) {
                hiddenArgs = new ArgBuilder();
                hiddenArgs.add(this.scSeqno);
                hiddenArgs.add(this.miSeqno);
                hiddenArgs.add(lUniqueId);
                // The sequence number is widened to long so that all the where-clause arguments
                // share one type.
                hiddenArgs.add((long) iSeqNo);

                row = new ContentValues();
                row.put(ResultList.decodeXor(""), fileType);
                row.put(DbText.decode((Object) ""), fileName);
                // Each update sets the status back to 1, in both branches.
                row.put(ResultList.decodeXor(""), 1);

                result = db.update(DbText.decode((Object) ""), row, ResultList.decodeXor(""), hiddenArgs);
            } else {
                hiddenArgs = new ArgBuilder();
                hiddenArgs.add(this.scSeqno);
                hiddenArgs.add(this.miSeqno);
                hiddenArgs.add(lUniqueId);

                row = new ContentValues();
                row.put(DbText.decode((Object) ""), fileType);
                row.put(ResultList.decodeXor(""), fileName);
                row.put(DbText.decode((Object) ""), 1);

                result = db.update(ResultList.decodeXor(""), row, DbText.decode((Object) ""), hiddenArgs);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
            result = -1;
        }
        return result;
    }

    @NonNull
    public FileEntryList queryAll() {

        DataList result = new DataList();

        ArgBuilder hiddenParams = null;

        try {

            hiddenParams = new ArgBuilder();

            hiddenParams.add(this.scSeqno);
            hiddenParams.add(this.miSeqno);

            JsonList jArr = db.queryList(ResultList.decodeXor(""), null, DbText.decode((Object) ""), hiddenParams, null, null);

            // Each JSON row becomes one FileEntry, and rows keep the order that queryList returned
            // them in.
            for (int idx = 0; idx < jArr.size(); idx++) {
                JsonObjectWrapper entry = jArr.get(idx);
                result.add(new FileEntry(entry));
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return result;
    }

    @NonNull
    public DataList queryPagesByKey(long lUniqueId) {

        DataList result = new DataList();

        ArgBuilder hiddenArgs = null;

        try {
            hiddenArgs = new ArgBuilder();

            hiddenArgs.add(this.scSeqno);
            hiddenArgs.add(this.miSeqno);
            hiddenArgs.add(lUniqueId);

            JsonList jArr = db.queryList(DbText.decode((Object) ""), null, ResultList.decodeXor(""), hiddenArgs, null, null);

            for (int idx = 0; idx < jArr.size(); idx++) {
                result.add(new FileEntry(jArr.get(idx)));
            }

        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return result;
    }
}
