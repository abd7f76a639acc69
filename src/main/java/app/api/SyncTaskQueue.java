/*
 * Uploads queued local data to the server and applies the replies. addTask appends CallRecordStore
 * tasks, expanding type 7 into types 11 and 12 on the EXTENDED server. processAll sends each
 * through processTask, which picks the SYNC_RECORD endpoint for types 11 and 12 and SYNC_DATA
 * otherwise, updates the progress dialog when a page was given, and hands the reply to
 * StatReporter2 or DbUpgrader. A successful type 1 task also refreshes service records, and
 * cleanupFiles separately uploads listed files.
 */
package app.api;

import java.io.File;
import java.util.LinkedList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.ApiType;
import app.client.api.AppContext;
import app.client.api.UrlParams;
import app.config.ResourceIds;
import app.data.FileEntry;
import app.data.FileEntryList;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import app.page.DialogBuilder;
import app.page.Page;
import app.page.PageFramework;

public class SyncTaskQueue extends ServerRequestHelper
{
    /**
     * Processed in insertion order and never emptied here, so a second processAll sends every task
     * again.
     */
    public LinkedList<CallRecordStore> tasks = new LinkedList<CallRecordStore>();

    public PageFramework framework = null;
    public Page account = null;

    public SyncTaskQueue(@NonNull AppContext session, @Nullable Page account)
    {
        super(session);

        // framework and account are set together, so processTask can use account whenever
        // framework is non-null; a null account leaves both null and no progress text is posted.
        if(account != null)
        {
            this.framework = account.getFramework();
            this.account = account;
        }
    }


    /**
     * Sends one task and applies the reply; returns false when the request fails, the result
     * object is missing, or a record reply carries a code other than 200 or 201.
     */
    private boolean processTask(@NonNull CallRecordStore task, boolean verify)
    {
        // verify comes straight from processAll's upload flag.
        String loaded = task.load(this.session, verify);
        UrlParams actionUrl = UrlParams.DEFAULT;
        int type = task.getType();

        // Example: a type 12 task posts to SYNC_RECORD and also sends its seqno, while a type 7
        // task posts to SYNC_DATA.
        if(type == 11 || type == 12)
        {
            actionUrl = UrlParams.SYNC_RECORD;
        }
        else
        {
            actionUrl = UrlParams.SYNC_DATA;
        }

        if(framework != null)
        {
            DialogBuilder pd = framework.getProgress();

            // Types 2 and 4 get their own progress text; every other type posts a null message.
            switch(task.getType())
            {
                case 2:
                    pd.message(this.account.getString(ResourceIds.Strings.syncMessageType2));
                    break;
                case 4:
                    pd.message(this.account.getString(ResourceIds.Strings.syncMessageType4));
                    break;
                default:
                    pd.message(null);
                    break;
            }
        }

        NetRequest request = new NetRequest(fetchDefault(actionUrl), this.getClass());

        request.addParam(StringUtil.decodeString(""), task.getTableName());
        request.addParam(AppException2.decodeString(""), StringUtil.decodeString(""));
        request.addLongParam(AppException2.decodeString(""), this.session.getCgSeqno());
        request.addParam(StringUtil.decodeString(""), loaded);
        
        if(actionUrl == UrlParams.SYNC_RECORD)
        {
            request.addLongParam(AppException2.decodeString(""), task.getSeqno());
        }

        request.setTimeout(50);

        // With logging on, the URL and parameters are recorded before sending, and the reply body
        // is recorded again if the request fails.
        if(FirestoreLogger.isEnabled())
        {
            JsonObjectWrapper json = new JsonObjectWrapper();

            json.put(StringConstants.encodedConst15, fetchDefault(actionUrl));
            json.put(StringConstants.encodedConst07, request.getParams());
            FirestoreLogger.errorWithMap(this.session.getContext(), StringConstants.encodedConst08, StringConstants.encodedConst03, json);
        }

        if(request.execute() == false)
        {
            if(FirestoreLogger.isEnabled())
            {
                JsonObjectWrapper json = new JsonObjectWrapper();

                json.put(StringConstants.encodedConst15, fetchDefault(actionUrl));
                json.put(StringConstants.encodedConst23, request.getJsonBody());
                FirestoreLogger.errorWithMap(this.session.getContext(), StringConstants.encodedConst08, StringConstants.encodedConst03, json);
            }

            return false;
        }
        else if(actionUrl == UrlParams.SYNC_RECORD)
        {
            JsonObjectWrapper result = request.getJsonObject(StringUtil.decodeString(""));

            if(result == null)
            {
                return false;
            }

            int code = result.optInt(AppException2.decodeString(""));

            // 200 submits the returned rows, 201 counts as success with nothing to apply, and any
            // other code fails the task.
            switch(code)
            {
                case 200:
                    JsonObjectWrapper dataRoot = result.optJSONObject(StringUtil.decodeString(""));
                    JsonObjectWrapper param = result.optJSONObject(AppException2.decodeString(""));

                    if(dataRoot != null)
                    {
                        StatReporter2 helper = new StatReporter2(this.session);
                        int count = 0;

                        // Type 11 rows go to submitRecords and type 12 rows to submitPings, each
                        // read from its own array; any other type leaves count at 0.
                        if(task.getType() == 11)
                        {
                            count = helper.submitRecords(task, param, dataRoot.optJSONArray(StringUtil.decodeString("")));
                        }
                        else if(task.getType() == 12)
                        {
                            count = helper.submitPings(task, param, dataRoot.optJSONArray(AppException2.decodeString("")));
                        }

                        // The task is saved with 0L only when at least one row was submitted.
                        if(count > 0)
                        {
                            task.save(this.session, 0L);
                        }
                    }
                    break;
                case 201:
                    break;
                default:
                    return false;
            }
        }
        else
        {
            JsonObjectWrapper result = request.getJsonObject(StringUtil.decodeString(""));

            if(result == null)
            {
                return false;
            }

            DbUpgrader upgrader = new DbUpgrader();
            // -1 marks a failed migration in the log entry below; the method still returns true,
            // because a result object arrived.
            int count = -1;

            if(upgrader.migrate(task, this.session, loaded, result))
            {
                task.save(this.session, 0L);
                count = result.getCount();
            }

            if(FirestoreLogger.isEnabled())
            {
                JsonArray params = new JsonArray();

                params.add(actionUrl.toString());
                params.add(task.getDate());
                params.putInt(task.getType());
                params.add(task.getTableName());
                params.putInt(count);
                FirestoreLogger.infoWithList(this.session.getContext(), StringConstants.encodedConst08, StringConstants.encodedConst04, params);
            }

        }

        return true;
    }


    /**
     * Returns this so calls can be chained. Example: addTask(db, 7) on an EXTENDED server queues
     * types 11 and 12, and elsewhere a single type 7; any other type is queued as given.
     */
    public SyncTaskQueue addTask(BaseDatabase input, int type)
    {
        if(type == 7)
        {
            ApiType server = this.session.getServer();

            if(server == ApiType.EXTENDED)
            {
                this.tasks.addLast(new CallRecordStore(input, 11));
                this.tasks.addLast(new CallRecordStore(input, 12));
            }
            else
            {
                this.tasks.addLast(new CallRecordStore(input, 7));
            }
        }
        else
        {
            this.tasks.addLast(new CallRecordStore(input, type));
        }

        return this;
    }


    /**
     * Downloads the service list using the session's two seqnos and writes each entry through
     * KpdDao.
     */
    public void syncRecords()
    {
        NetRequest request = new NetRequest(fetchDefault(UrlParams.SVC_LIST), this.getClass());
        KpdDao dialog = new KpdDao(this.session);

        request.addLongParam(StringUtil.decodeString(""), this.session.getScSeqno());
        request.addLongParam(AppException2.decodeString(""), this.session.getMiSeqno());

        if(request.execute())
        {
            JsonObjectWrapper result = request.getJsonObject(StringUtil.decodeString(""));

            if(result == null)
            {
                return;
            }

            JsonArray items = result.optJSONArray(AppException2.decodeString(""));
            // A missing array gives a length of 0, so nothing is inserted; null entries are
            // skipped.
            int length = (items != null) ? items.length() : 0;

            for(int ii = 0; ii < length; ii++)
            {
                JsonObjectWrapper json = items.getJSONObject(ii);

                if(json == null)
                {
                    continue;
                }

                String entryKey = json.optString(StringUtil.decodeString(""));

                dialog.insertRecord(entryKey,
                    json.optInt(AppException2.decodeString("")),
                    json.optInt(StringUtil.decodeString("")),
                    json.optInt(AppException2.decodeString("")),
                    json.optInt(StringUtil.decodeString("")),
                    json.optInt(AppException2.decodeString("")),
                    json.optString(StringUtil.decodeString("")));

                // When this field is 0, the entry also gets a default row from insertDefault.
                if(json.optInt(AppException2.decodeString("")) == 0)
                {
                    dialog.insertDefault(entryKey);
                }
            }
        }
    }


    public boolean processAll(boolean upload)
    {
        boolean ok = true;

        // Keeps going after a failure so every task is tried; ok only records that at least one
        // failed.
        for(int ii = 0; ii < this.tasks.size(); ii++)
        {
            CallRecordStore task = this.tasks.get(ii);

            if(processTask(task, upload))
            {
                switch(task.getType())
                {
                    // After a successful type 1 task, service records and numbers are exported,
                    // the service list is fetched again and LineManager's cache is cleared, in
                    // that order.
                    case 1:
                        StringDecoderA.exportSvcRecords(this.session, null);
                        StringDecoderA.exportSvcNumbers(this.session, null);

                        syncRecords();
                        LineManager.clearCache();
                        break;
                }
            }
            else
            {
                ok = false;
            }
        }

        return ok;
    }


    public void cleanupFiles()
    {
        PingRecordWriter database = new PingRecordWriter(this.session);
        ContactUploader uploader = new ContactUploader(this.session);
        FileEntryList list = database.queryAll();

        // Each entry gets a cache file created from its type; entries for which none is created
        // are left untouched.
        for(int ii = 0; ii < list.size(); ii++)
        {
            FileEntry fileRecord = list.data(ii);
            // Fully qualified because the imported FileEntry is a different class.
            File file = app.api.FileEntry.createCacheFile(this.session.getContext(),
                AppException2.decodeString(""), fileRecord.type());

            if(file == null)
            {
                continue;
            }

            // On success the entry records the file's path and name; on failure both are cleared
            // and the file is marked for deletion when the VM exits.
            if(uploader.uploadFile(fileRecord.seqno(), fileRecord.index(), file))
            {
                database.updateEntry(fileRecord.seqno(), fileRecord.index(), file.getAbsolutePath(), file.getName());
            }
            else
            {
                database.updateEntry(fileRecord.seqno(), fileRecord.index(), null, null);
                file.deleteOnExit();
            }
        }
    }
}
