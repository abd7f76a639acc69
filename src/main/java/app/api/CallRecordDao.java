package app.api;

import android.content.ContentValues;

import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import app.log.DebugLog;

public class CallRecordDao extends RecordQueryBase {

    public final AppContext context;
    public final BaseDatabase database;
    public final String projection;
    public final String sortOrder;

    public CallRecordDao(AppContext account) {
        super(account, account.getKpdDb());
        this.context = account;
        this.database = db;
        this.projection = String.valueOf(scSeqno);
        this.sortOrder = String.valueOf(miSeqno);
    }

    public static CallLogEntry create(AppContext account, JsonObjectWrapper json) {
        final ServiceSettings line = LineManager.findLineByNumber(account, json.optString(StringDecoder.decode("")));
        if (line != null) {
            json.put(StringDecoder.decode(""), line.telnum());
        }
        return new CallLogEntry(json);
    }

    public long countRecords() {
        ArgBuilder args = new ArgBuilder();
        try {
            args.add(scSeqno);
            args.add(miSeqno);
            return db.queryInt(StringDecoder.decode(""), null, StringDecoder.decode(""), args, null);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return 0;
    }

    public long insertRecord(boolean time, long hostType, long msgNo, String number, ServiceSettings line,
                             String msg, String state, MsgKind kind, CallerInfo caller,
                             String createDate, String updateDate, String agent) {
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), scSeqno);
            values.put(StringDecoder.decode(""), miSeqno);
            values.put(StringDecoder.decode(""), StringDecoderA.getVersion());
            values.put(StringDecoder.decode(""), hostType);
            values.put(StringDecoder.decode(""), msgNo);
            values.put(StringDecoder.decode(""), StringDecoderA.encodeValue(number, account));
            values.put(StringDecoder.decode(""), StringDecoderA.encodeValue(line.telnum(), account));
            values.put(StringDecoder.decode(""), StringDecoderA.encodeValue(msg, account));
            values.put(StringDecoder.decode(""), state);
            values.put(StringDecoder.decode(""), kind.value());
            if (time) {
                values.put(StringDecoder.decode(""), createDate);
            }
            if (caller != null) {
                values.put(StringDecoder.decode(""), caller.seqno());
                values.put(StringDecoder.decode(""), StringDecoderA.encodeValue(caller.name(), account));
            }
            values.put(StringDecoder.decode(""), updateDate);
            values.put(StringDecoder.decode(""), agent);
            return db.insert2(StringDecoder.decode(""), values);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        return -1;
    }
}
