/*
 * Pulls call records from the server and merges them into local tables through kpdDb, then in a
 * second pass deletes local rows named by the server's call tokens. syncCalls and markRecordsRead
 * each load a CallRecordStore built with a different number, send its table name, seqno and date
 * plus session.getCgSeqno(), and walk the returned array after a 200 reply. syncAll runs the two
 * passes in that order, and each pass saves its store afterwards so the next request resumes from
 * the stored position. Both passes stop before sending if LineManager.loadLines fails.
 */
package app.api;

import android.content.ContentValues;

import app.client.api.AppContext;
import app.client.api.Clock;
import app.client.api.UrlParams;
import app.data.ServiceSettings;
import bto.settings.SettingsFactory;
import app.util3.DateUtil;

public class CallRecordSync extends ServerRequestHelper {
    /**
     * Database handle taken from the session at construction; every insert, update and delete in
     * both passes goes through it.
     */
    public BaseDatabase kpdDb = null;

    public CallRecordSync(AppContext appContext) {
        super(appContext);

        this.kpdDb = session.getKpdDb();
    }

    /**
     * For each fetched record whose number matches a loaded line, writes up to three rows: one
     * guarded by callLog.removeRecord, a detail row unless dao already has it, and a flag row.
     * Returns false on line-load, network, parse or non-200 failure, and true once the loop ends,
     * even if no row was written.
     */
    private boolean syncCalls(boolean flag) {

        CallRecordStore callRecords = new CallRecordStore(kpdDb, 9);

        // flag is passed through to load; the store then supplies the seqno and date that the
        // request resumes from.
        callRecords.load(session, flag);

        NetRequest req = new NetRequest(
                fetchDefault(UrlParams.CALL_SYNC),
                getClass()
        );

        req.addParam(AppException2.decodeString(""), callRecords.getTableName());
        req.addLongParam(SettingsFactory.decodeKey(""), callRecords.getSeqno());
        req.addParam(AppException2.decodeString(""), callRecords.getDate());
        req.addLongParam(SettingsFactory.decodeKey(""), session.getCgSeqno());

        req.setTimeout(170);

        // Lines are loaded before sending so that findLineByNumber inside the loop can match each
        // record's number; if loading fails nothing is sent.
        if (!LineManager.loadLines(session)) {
            return false;
        }

        if (!req.execute()) {
            return false;
        }

        JsonObjectWrapper jObj = req.getJsonObject(AppException2.decodeString(""));
        if (jObj == null) {
            return false;
        }

        // Any status other than 200 ends the pass before any row is written or the cursor is
        // saved.
        int rc = jObj.optInt(SettingsFactory.decodeKey(""));
        if (rc != 200) {
            return false;
        }

        jObj.optJSONObject(AppException2.decodeString(""));
        JsonObjectWrapper data = jObj.optJSONObject(SettingsFactory.decodeKey(""));
        JsonArray calls = data.optJSONArray(AppException2.decodeString(""));

        CallLogTable callLog = new CallLogTable(session);
        CallRecordDao2 dao = new CallRecordDao2(session);

        // Highest onumberl among records newly inserted through dao; it stays 0 when none are, and
        // it is what callRecords.save stores at the end.
        long seqno = 0L;

        for (int i = 0; i < calls.length(); i++) {

            JsonObjectWrapper callLogLine = calls.optJSONObject(i);

            String numbere = callLogLine.optString(SettingsFactory.decodeKey(""));
            String calleregnames = callLogLine.optString(AppException2.decodeString(""));
            String aliase = callLogLine.optString(SettingsFactory.decodeKey(""));
            String calleenames = callLogLine.optString(AppException2.decodeString(""));
            String onumbere = callLogLine.optString(SettingsFactory.decodeKey(""));
            long dial_count = callLogLine.optLong(AppException2.decodeString(""));
            long duration = callLogLine.optLong(SettingsFactory.decodeKey(""));
            long status = callLogLine.optLong(AppException2.decodeString(""));
            // Each of the four date strings is parsed with one pattern and reformatted with
            // another through DateUtil before storage.
            String cons = (new DateUtil(callLogLine.optString(SettingsFactory.decodeKey("")), AppException2.decodeString(""))).format(SettingsFactory.decodeKey(""));
            String coms = (new DateUtil(callLogLine.optString(AppException2.decodeString("")), SettingsFactory.decodeKey(""))).format(AppException2.decodeString(""));
            String des = (new DateUtil(callLogLine.optString(SettingsFactory.decodeKey("")), AppException2.decodeString(""))).format(SettingsFactory.decodeKey(""));
            String dems = (new DateUtil(callLogLine.optString(AppException2.decodeString("")), SettingsFactory.decodeKey(""))).format(AppException2.decodeString(""));
            String memo = callLogLine.optString(SettingsFactory.decodeKey(""));
            String media_id = callLogLine.optString(AppException2.decodeString(""));
            String call_token = callLogLine.optString(SettingsFactory.decodeKey(""));

            // Bit set that records which branch the first table took: 4097 after an insert, 8193
            // when removeRecord succeeded; bit 4096 is tested later to choose between inserting
            // and updating the flag row.
            int codeFlag = 0;
            ServiceSettings setting = LineManager.findLineByNumber(session, numbere);
            // Records whose number matches no loaded line are skipped entirely and never move
            // seqno.
            if (setting != null) {
                // For 20 or more characters the id is the 18 characters at positions 2 to 19, so a
                // 20-character value loses its first two; shorter values are parsed whole.
                // Long.parseLong throws on empty or non-digit text, nothing here catches it, and
                // one such record ends the pass without saving the cursor.
                long onumberl = onumbere.length() >= 20
                        ? Long.parseLong(onumbere.substring(2, 20))
                        : Long.parseLong(onumbere);

                // When removeRecord returns false a new row is inserted for this id; when it
                // returns true only the flag changes.
                if (!callLog.removeRecord(onumberl)) {
                    ContentValues values = new ContentValues();

                    values.put(AppException2.decodeString(""), session.getScSeqno());
                    values.put(SettingsFactory.decodeKey(""), session.getMiSeqno());
                    values.put(AppException2.decodeString(""), StringDecoderA.getVersion());
                    values.put(SettingsFactory.decodeKey(""), onumberl);
                    values.put(AppException2.decodeString(""), Clock.timer.now());
                    // Status 2 stores the encoded calleenames plus an extra miSeqno column; any
                    // other status stores the encoded alias.
                    if (status == 2L) {
                        values.put(SettingsFactory.decodeKey(""), session.getMiSeqno());
                        values.put(AppException2.decodeString(""), StringDecoderA.encodeValue(calleenames, session));
                    } else {
                        values.put(AppException2.decodeString(""), StringDecoderA.encodeValue(aliase, session));
                    }

                    values.put(SettingsFactory.decodeKey(""), StringDecoderA.encodeValue(setting.svcnum(), session));
                    values.put(AppException2.decodeString(""), 200);
                    values.put(SettingsFactory.decodeKey(""), cons);
                    values.put(AppException2.decodeString(""), coms);

                    kpdDb.insert2(SettingsFactory.decodeKey(""), values);
                    // 4097 = 4096 | 1, so the later test (codeFlag & 4096) == 4096 holds and the
                    // flag row is inserted rather than updated.
                    codeFlag |= 4097;
                } else {
                    // 8193 = 8192 | 1 leaves bit 4096 clear, so the flag row for this id is
                    // updated in place.
                    codeFlag |= 8193;
                }

                // The detail row is written only when no row with this id and duration exists; a
                // repeated record goes to the else branch and only gets a flag row.
                if (dao.findRecord(onumberl, duration) == null) {
                    ContentValues values = new ContentValues();

                    values.put(AppException2.decodeString(""), session.getScSeqno());
                    values.put(SettingsFactory.decodeKey(""), session.getMiSeqno());
                    values.put(AppException2.decodeString(""), StringDecoderA.getVersion());
                    values.put(SettingsFactory.decodeKey(""), onumberl);
                    values.put(AppException2.decodeString(""), calleregnames);
                    values.put(SettingsFactory.decodeKey(""), onumbere);
                    values.put(AppException2.decodeString(""), cons);
                    values.put(SettingsFactory.decodeKey(""), coms);
                    values.put(AppException2.decodeString(""), dial_count);
                    values.put(SettingsFactory.decodeKey(""), duration);
                    values.put(AppException2.decodeString(""), status);
                    values.put(SettingsFactory.decodeKey(""), des);
                    values.put(AppException2.decodeString(""), dems);
                    values.put(SettingsFactory.decodeKey(""), memo);
                    values.put(AppException2.decodeString(""), media_id);
                    values.put(SettingsFactory.decodeKey(""), call_token);

                    if (status == 2L) {
                        values.put(AppException2.decodeString(""), StringDecoderA.encodeValue(calleenames, session));
                    } else {
                        values.put(AppException2.decodeString(""), StringDecoderA.encodeValue(aliase, session));
                    }

                    values.put(SettingsFactory.decodeKey(""), StringDecoderA.encodeValue(setting.svcnum(), session));

                    // The flag row is written only after the detail insert returns a positive row
                    // id.
                    if (kpdDb.insert2(AppException2.decodeString(""), values) > 0L) {
                        ArgBuilder builder = new ArgBuilder();
                        builder.add(session.getScSeqno());
                        builder.add(session.getMiSeqno());
                        builder.add(onumberl);

                        ContentValues values2 = new ContentValues();

                        // Status 2 ORs in 5, any other status 3: after an insert 4097 | 5 = 4101
                        // and 4097 | 3 = 4099; after a removal 8193 | 5 = 8197 and 8193 | 3 =
                        // 8195.
                        if (status == 2L) {
                            values2.put(SettingsFactory.decodeKey(""), (codeFlag | 5));
                        } else {
                            values2.put(AppException2.decodeString(""), (codeFlag | 3));
                        }

                        if ((codeFlag & 4096) == 4096) {
                            values2.put(SettingsFactory.decodeKey(""), session.getScSeqno());
                            values2.put(AppException2.decodeString(""), session.getMiSeqno());
                            values2.put(SettingsFactory.decodeKey(""), onumberl);
                            kpdDb.insert2(AppException2.decodeString(""), values2);
                        } else {
                            // The builder supplies scSeqno, miSeqno and onumberl, in that order,
                            // as arguments for the update's selection.
                            kpdDb.update(SettingsFactory.decodeKey(""), values2,
                                    AppException2.decodeString(""), builder);
                        }
                    }

                    // Only newly inserted detail rows advance seqno, so the saved cursor is the
                    // largest id this pass added.
                    if (onumberl > seqno) {
                        seqno = onumberl;
                    }
                } else {
                    // Existing detail row: a flag row is still inserted with the same status-based
                    // value, but seqno is not advanced.
                    ContentValues values = new ContentValues();
                    if (status == 2L) {
                        values.put(SettingsFactory.decodeKey(""), (codeFlag | 5));
                    } else {
                        values.put(AppException2.decodeString(""), (codeFlag | 3));
                    }

                    values.put(SettingsFactory.decodeKey(""), session.getScSeqno());
                    values.put(AppException2.decodeString(""), session.getMiSeqno());
                    values.put(SettingsFactory.decodeKey(""), onumberl);

                    kpdDb.insert2(AppException2.decodeString(""), values);
                }
            }
        }

        // Saves the largest newly inserted id; if no detail row was inserted, 0 is saved.
        callRecords.save(session, seqno);

        return true;
    }

    /**
     * Second pass against the same endpoint with another store: each returned token keys a delete,
     * and a successful delete sets one column to 0 on the row matching the found record's
     * callseqno. Fails on the same conditions as syncCalls.
     */
    private boolean markRecordsRead(boolean flag) {

        CallRecordStore callRecords = new CallRecordStore(kpdDb, 10);

        callRecords.load(session, flag);

        NetRequest req = new NetRequest(
                fetchDefault(UrlParams.CALL_SYNC),
                getClass()
        );

        req.addParam(AppException2.decodeString(""), callRecords.getTableName());
        req.addLongParam(SettingsFactory.decodeKey(""), callRecords.getSeqno());
        req.addParam(AppException2.decodeString(""), callRecords.getDate());
        req.addLongParam(SettingsFactory.decodeKey(""), session.getCgSeqno());

        req.setTimeout(170);

        if (!LineManager.loadLines(session)) {
            return false;
        }

        if (!req.execute()) {
            return false;
        }

        JsonObjectWrapper jObj = req.getJsonObject(AppException2.decodeString(""));
        if (jObj == null) {
            return false;
        }

        int rc = jObj.optInt(SettingsFactory.decodeKey(""));
        if (rc != 200) {
            return false;
        }

        jObj.optJSONObject(AppException2.decodeString(""));
        JsonObjectWrapper data = jObj.optJSONObject(SettingsFactory.decodeKey(""));
        JsonArray calls = data.optJSONArray(AppException2.decodeString(""));

        new CallLogTable(session, kpdDb);
        CallRecordDao2 dao = new CallRecordDao2(session, kpdDb);


        for (int i = 0; i < calls.length(); i++) {
            JsonObjectWrapper callLogLine = calls.optJSONObject(i);
            callLogLine.optString(SettingsFactory.decodeKey(""));
            String call_token = callLogLine.optString(AppException2.decodeString(""));

            String onumbere5;
            // Only tokens of at least 40 characters are used, cut to their first 40; shorter
            // tokens skip the record.
            if (call_token.length() >= 40) {
                onumbere5 = call_token.substring(0, 40);
            } else {
                onumbere5 = null;
            }

            if (onumbere5 != null) {
                // Nothing is changed unless dao finds a record under that 40-character key.
                CallRecord2 record = dao.findRecordByName(onumbere5);
                if (record != null) {
                    String imsaid = AppException2.decodeString("");
                    ArgBuilder ab = new ArgBuilder(session.getScSeqno(), session.getMiSeqno(), onumbere5);
                    // The update runs only when the delete removed at least one row, and it
                    // selects by the record's callseqno rather than by the token.
                    if (kpdDb.delete(SettingsFactory.decodeKey(""), imsaid, ab) > 0) {
                        ContentValues v2 = new ContentValues();
                        v2.put(SettingsFactory.decodeKey(""), 0);
                        kpdDb.update(AppException2.decodeString(""), v2,
                                SettingsFactory.decodeKey(""),
                                new ArgBuilder(session.getScSeqno(), session.getMiSeqno(), record.callseqno()));
                    }
                }
            }
        }

        // This store's seqno is saved as 0 after every complete pass.
        callRecords.save(session, 0L);

        return true;
    }


    /**
     * markRecordsRead runs whatever syncCalls returned; its false wins, otherwise the syncCalls
     * result is returned. So (true, false) gives false, (false, true) gives false and (true, true)
     * gives true.
     */
    public boolean syncAll(boolean flag) {
        boolean synced = syncCalls(flag);

        if (!markRecordsRead(flag)) {
            return false;
        }

        return synced;
    }
}
