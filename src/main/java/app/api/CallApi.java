/*
 * Builds AdRecord and ResultCode values, either locally or from server calls. Each network method
 * creates a NetRequest against the BASE_URL setting, adds decoded parameter names and values, runs
 * execute, and reads a JSON object from the response. Only a successful execute with a non-null
 * object turns the default record (code NONE) into a SUCCESS record of type SERVER. The local
 * factories fill a record without any request. Methods that send session.getCgSeqno() depend on
 * the session inherited from ServerRequestHelper.
 */
package app.api;

import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.PhoneType;
import app.client.api.ResultCode;
import app.client.api.UrlParams;
import app.log.DebugLog;

public class CallApi extends ServerRequestHelper {

    public CallApi(AppContext context) {
        super(context);
    }

    public AdRecord createEmptyResult() {

        AdRecordImpl result = new AdRecordImpl();

        result.code = ResultCode.SUCCESS;

        return result;
    }

    /**
     * Returns the default NONE record when execute fails or the object is null. On success the
     * record echoes the caller's adSeqno rather than a server value; callSeqno is only sent.
     */
    public AdRecord createCallResult(long adSeqno, long callSeqno) {

        AdRecordImpl ret = new AdRecordImpl();

        NetRequest r = new NetRequest(fetchDefault(UrlParams.BASE_URL), getClass());

        r.addParam(StringDecoder2.decode(""), PhoneUtils.decode(""));
        r.addParam(StringDecoder2.decode(""), PhoneUtils.decode(""));
        r.addLongParam(StringDecoder2.decode(""), callSeqno);
        r.addLongParam(PhoneUtils.decode(""), adSeqno);

        if (r.execute()) {

            JsonObjectWrapper obj = r.getJsonObject(StringDecoder2.decode(""));

            DebugLog.error(obj);

            if (obj != null) {
                ret.code = ResultCode.SUCCESS;
                ret.adSeqno = adSeqno;
                ret.adType = AdType.SERVER;
            }
        }

        return ret;
    }

    public AdRecord createAdResult(long seqno, AdType adtype) {

        return this.createAdResultAt(seqno, adtype, System.currentTimeMillis());
    }

    /**
     * time is stored in apSeqno, so createAdResult stamps the record with the current wall-clock
     * millis. The code is SUCCESS whatever the arguments are.
     */
    public AdRecord createAdResultAt(long seqno, AdType adtype, long time) {

        AdRecordImpl ret = new AdRecordImpl();
        ret.adSeqno = seqno;
        ret.apSeqno = time;
        ret.adType = adtype;
        ret.code = ResultCode.SUCCESS;

        return ret;
    }

    public AdRecord createStatusResult(ResultCode result) {

        AdRecordImpl ret = new AdRecordImpl();
        ret.code = result;

        return ret;
    }

    /**
     * The arguments go in a different order than in createAdResult: the current millis become
     * adSeqno and apSeqno is 0. For example, a call at 1000 ms yields adSeqno 1000 and apSeqno 0.
     */
    public AdRecord createAdTypeResult(AdType adtype) {

        return this.createAdResultAt(System.currentTimeMillis(), adtype, 0);
    }

    /**
     * Unlike createCallResult, the returned adSeqno is read from the server's JSON object rather
     * than passed in. Every other field is request input.
     */
    public AdRecord createRecordResult(String category, String type, String subtype, String path, String phone) {

        AdRecordImpl ret = new AdRecordImpl();

        NetRequest r = new NetRequest(fetchDefault(UrlParams.BASE_URL), getClass());

        r.addParam(PhoneUtils.decode(""), StringDecoder2.decode(""));
        r.addLongParam(PhoneUtils.decode(""), session.getCgSeqno());
        r.addParam(StringDecoder2.decode(""), category);
        r.addParam(PhoneUtils.decode(""), type);
        r.addParam(StringDecoder2.decode(""), subtype);
        r.addParam(PhoneUtils.decode(""), path);
        r.addParam(StringDecoder2.decode(""), phone);

        if (r.execute()) {

            JsonObjectWrapper obj = r.getJsonObject(PhoneUtils.decode(""));

            DebugLog.error(obj);

            if (obj != null) {
                ret.code = ResultCode.SUCCESS;
                ret.adSeqno = obj.optLong(StringDecoder2.decode(""));
                ret.adType = AdType.SERVER;
            }
        }

        return ret;
    }

    /**
     * Same flow as createRecordResult, but it also sends callSeq and does not log the response
     * object.
     */
    public AdRecord createSearchResult(long callSeq, String category, String type, String subtype, String path, String phone) {

        AdRecordImpl ret = new AdRecordImpl();

        NetRequest r = new NetRequest(fetchDefault(UrlParams.BASE_URL), getClass());

        r.addParam(StringDecoder2.decode(""), PhoneUtils.decode(""));
        r.addLongParam(StringDecoder2.decode(""), session.getCgSeqno());
        r.addLongParam(PhoneUtils.decode(""), callSeq);
        r.addParam(StringDecoder2.decode(""), category);
        r.addParam(PhoneUtils.decode(""), type);
        r.addParam(StringDecoder2.decode(""), subtype);
        r.addParam(PhoneUtils.decode(""), path);
        r.addParam(StringDecoder2.decode(""), phone);

        if (r.execute()) {

            JsonObjectWrapper obj = r.getJsonObject(PhoneUtils.decode(""));

            if (obj != null) {
                ret.code = ResultCode.SUCCESS;
                ret.adSeqno = obj.optLong(StringDecoder2.decode(""));
                ret.adType = AdType.SERVER;
            }
        }

        return ret;
    }

    /**
     * Starts from FAILURE and switches to SUCCESS only when execute succeeds, the object exists
     * and the chosen numeric field is strictly positive. A value of 0 or below stays FAILURE.
     */
    public ResultCode queryCode(long scSeqno, long miSeqno) {

        ResultCode ret = ResultCode.FAILURE;

        NetRequest r = new NetRequest(fetchDefault(UrlParams.BASE_URL), getClass());

        r.addParam(PhoneUtils.decode(""), StringDecoder2.decode(""));
        r.addLongParam(PhoneUtils.decode(""), session.getCgSeqno());
        r.addLongParam(StringDecoder2.decode(""), scSeqno);
        r.addLongParam(PhoneUtils.decode(""), miSeqno);

        if (r.execute()) {

            JsonObjectWrapper obj = r.getJsonObject(StringDecoder2.decode(""));

            if (obj != null) {

                if (obj.optLong(PhoneUtils.decode("")) > 0) {

                    ret = ResultCode.SUCCESS;
                }
            }
        }

        return ret;
    }

    /**
     * The outcome of execute is ignored and nothing is returned. phoneType must be non-null
     * because getCode is called on it.
     */
    public void reportEvent(long seqno, long scSeqno, PhoneType phoneType) {

        NetRequest r = new NetRequest(fetchDefault(UrlParams.BASE_URL), getClass());

        r.addParam(PhoneUtils.decode(""), StringDecoder2.decode(""));
        r.addLongParam(PhoneUtils.decode(""), seqno);
        r.addIntParam(StringDecoder2.decode(""), phoneType.getCode());
        r.addLongParam(PhoneUtils.decode(""), scSeqno);

        r.execute();
    }
}
