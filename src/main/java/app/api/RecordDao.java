/*
 * Maintains memo rows keyed by the account scope pair, a host type, an AdType value and a message
 * number, using the database from getKpaDb unless another one is given. Writes encrypt the memo
 * with the account and record the encoder version and the current time. Reads decode the fields
 * back through StringDecoderA. insertRecord deletes the rows that match a key,
 * insertRecordDetailed adds one row, updateRecord rewrites the memo, version and one timestamp,
 * and findRecords lists the rows for a key and type. Each method logs a failure and returns -1 or
 * whatever it has collected.
 */
package app.api;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.PhoneType;
import app.log.DebugLog;
import app.api.StringDecoder;
import app.util3.DateUtil;

import java.util.Calendar;
import java.util.Locale;

public class RecordDao extends RecordQueryBase {

    public RecordDao(@NonNull AppContext accountMgr) {
        // Defaults to the database returned by getKpaDb; the two-argument constructor lets a
        // caller supply a different one.
        this(accountMgr, accountMgr.getKpaDb());
    }

    public RecordDao(@NonNull AppContext accountMgr, @NonNull BaseDatabase db) {
        super(accountMgr, db);
    }

    /**
     * 레코드 삭제
     *
     * @return
     *        삭제 결과, 오류 발생 시 -1
     */
    public  long    insertRecord(long hostType, AdType accountFlag, long msgNo, PhoneType kind)
    {
        long res = -1;

        BaseDatabase cdb = db;
        ArgBuilder argList = new ArgBuilder();

        try
        {
            // The key is bound in this order: scope pair, host type, flag value, message number,
            // and the decoded where clause receives the parameters in that order.
            argList.add(scSeqno).add(miSeqno).add(hostType).add(accountFlag.value()).add(msgNo);
            // Despite the method name, this calls delete and passes its result back; -1 marks an
            // exception.
            res = cdb.delete(StringDecoder.decode(""), CallRecordEntry.decode(""), argList);
        }
        catch (Exception e) {
            DebugLog.logException(e);
            res = -1;
        }

        return res;
    }

    public  long    insertRecordDetailed(long hostType, AdType accountFlag, long msgNo, PhoneType kind, String memo)
    {
        try {
            BaseDatabase cdb = db;
            ContentValues values = new ContentValues();
            // A calendar with the Korea locale supplies the current time, which is written in
            // DATETIME format to two timestamp columns.
            Calendar baseCal = Calendar.getInstance(Locale.KOREA);

            values.put(CallRecordEntry.decode(""), scSeqno);
            values.put(StringDecoder.decode(""), miSeqno);
            values.put(CallRecordEntry.decode(""), hostType);
            values.put(StringDecoder.decode(""), accountFlag.value());
            values.put(CallRecordEntry.decode(""), msgNo);

            // One column gets a decoded constant rather than a parameter value.
            values.put(StringDecoder.decode(""), CallRecordEntry.decode(""));
            values.put(StringDecoder.decode(""), kind.value());
            // 메모는 암호화하여 저장
            values.put(CallRecordEntry.decode(""), StringDecoderA.encodeValue(memo, account));

            // The encoder version is stored beside the encrypted memo.
            values.put(StringDecoder.decode(""), StringDecoderA.getVersion());

            values.put(CallRecordEntry.decode(""), DateUtil.format(baseCal.getTime(), DateUtil.Format.DATETIME));
            values.put(StringDecoder.decode(""), DateUtil.format(baseCal.getTime(), DateUtil.Format.DATETIME));

            // Returns the result of insert2 directly; any exception falls through to the final -1.
            return cdb.insert2(CallRecordEntry.decode(""), values);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return -1;

    }

    /**
     * 지정한 키값을 사용하여 레코드를 검색 합니다.
     *
     * @return record set
     */
    public  RecordSet    findRecords(long key, AdType type)
    {
        BaseDatabase cdb = db;
        ArgBuilder argList = new ArgBuilder();
        RecordSet list = new RecordSet();

        try {
            // Four arguments are bound here: the scope pair, the key and the type value.
            argList.add(scSeqno).add(miSeqno).add(key).add(type.value());

            JsonList jList = cdb.queryList(CallRecordEntry.decode(""), null, StringDecoder.decode(""), argList, null, null);
            if (jList.size() > 0) {
                for (int i = 0; i < jList.size(); i++) {
                    JsonObjectWrapper jObj = jList.get(i);
                    // Fields are decoded with the account before each row becomes a
                    // JsonCallRecord.
                    jObj = StringDecoderA.decodeFields(jObj, StringConstants.PAGE_LABELS_G, account);
                    JsonCallRecord tmp = new JsonCallRecord(jObj);
                    list.add(tmp);
                }
            }
        } catch (Exception e) {
            // On failure the records gathered so far are returned, possibly none, and the result
            // is never null.
            DebugLog.logException(e);
        }
        return list;
    }

    public long updateRecord(long hostType, AdType accountFlag, long msgNo, PhoneType kind, String memo)
    {
        long res = -1;

        try {
            BaseDatabase cdb = db;
            ContentValues values = new ContentValues();
            ArgBuilder argList = new ArgBuilder();
            Calendar baseCal = Calendar.getInstance(Locale.KOREA);

            // The same five key arguments as in insertRecord are bound, in the same order.
            argList.add(scSeqno).add(miSeqno).add(hostType).add(accountFlag.value()).add(msgNo);
           // Only the version, the encrypted memo and one DATETIME timestamp are written; the key
           // columns and the other timestamp keep their inserted values.
           values.put(StringDecoder.decode(""), StringDecoderA.getVersion());
            values.put(CallRecordEntry.decode(""), StringDecoderA.encodeValue(memo, account));

            values.put(StringDecoder.decode(""), DateUtil.format(baseCal.getTime(), DateUtil.Format.DATETIME));

            // Passes back the result of update, or -1 if an exception was thrown.
            res = cdb.update(CallRecordEntry.decode(""), values, StringDecoder.decode(""), argList);
        }
        catch (Exception e)
        {
            DebugLog.logException(e);
			res = -1;
        }

        return res;
    }

}
