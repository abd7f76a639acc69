/*
 * Builds order and charge calls to the server on top of ServerRequestHelper. Each network method
 * creates a NetRequest for the ORDER or CHARGE URL, adds named parameters, runs execute() and
 * reads one JSON object from the reply. The result is a RecordInfo returned as an AdRecord. It
 * keeps its default field values unless execute succeeds and the object is non-null, in which case
 * resultCode becomes SUCCESS. Some methods build records locally without any request. The
 * cg-prefixed calls add the session's getCgSeqno().
 */
package app.api;

import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.PhoneType;
import app.client.api.ResultCode;
import app.client.api.ResultList;
import app.client.api.UrlParams;
import app.log.DebugLog;
import bto.util.KeyCodec;

public class ServiceRequestBuilder extends ServerRequestHelper {

    public ServiceRequestBuilder(SessionStore session) {
        super(session);
    }


    /**
     * On success the record takes adSeqno from cuSeqno and uses type NORMAL. toSeqno is sent to
     * the server but is not copied into the record.
     */
    public AdRecord fetchOrder(long cuSeqno, long toSeqno) {
        RecordInfo res = new RecordInfo();

        final String url = fetchDefault(UrlParams.ORDER);

        NetRequest r = new NetRequest(url, this.getClass());

        r.addParam(KeyCodec.xorDecode(""), ResultList.decodeXor(""));
        r.addParam(KeyCodec.xorDecode(""), ResultList.decodeXor(""));
        r.addLongParam(KeyCodec.xorDecode(""), toSeqno);
        r.addLongParam(ResultList.decodeXor(""), cuSeqno);

        if (r.execute()) {
            JsonObjectWrapper _data = r.getJsonObject(KeyCodec.xorDecode(""));

            // The reply object is logged before the null check, so a null reply is logged too.
            DebugLog.debug(_data);
            if (_data != null) {
                res.resultCode = ResultCode.SUCCESS;
                res.adSeqno = cuSeqno;
                res.adType = AdType.NORMAL;
            }
        }
        return res;
    }

    /**
     * Supplies the current time in milliseconds as the third value, which createResult stores in
     * apSeqno.
     */
    public AdRecord buildOrderResult(long cuSeqno, AdType cuType) {
        return this.createResult(cuSeqno, cuType, System.currentTimeMillis());
    }

    /**
     * Makes no request and always reports SUCCESS; it copies the three values straight into the
     * record.
     */
    public AdRecord createResult(long cuSeqno, AdType cuType, long toSeqno) {
        RecordInfo res = new RecordInfo();

        res.adSeqno = cuSeqno;
        res.apSeqno = toSeqno;
        res.adType = cuType;
        res.resultCode = ResultCode.SUCCESS;

        return res;
    }

    /**
     * On success apSeqno is read from the reply object, while adSeqno and adType echo the caller's
     * arguments.
     */
    public AdRecord queryChargeStatus(long cuSeqno, AdType cuType, long pyEventId, PhoneType carrierType) {
        RecordInfo res = new RecordInfo();

        final String url = fetchDefault(UrlParams.CHARGE);

        NetRequest r = new NetRequest(url, this.getClass());

        r.addParam(ResultList.decodeXor(""), KeyCodec.xorDecode(""));
        r.addLongParam(ResultList.decodeXor(""), cuSeqno);
        r.addLongParam(KeyCodec.xorDecode(""), pyEventId);
        r.addIntParam(ResultList.decodeXor(""), cuType.getCode());
        r.addIntParam(KeyCodec.xorDecode(""), carrierType.getCode());

        if (r.execute()) {
            JsonObjectWrapper _data = r.getJsonObject(ResultList.decodeXor(""));

            if (_data != null) {
                res.resultCode = ResultCode.SUCCESS;
                res.adSeqno = cuSeqno;
                res.adType = cuType;
                res.apSeqno = _data.optLong(KeyCodec.xorDecode(""));
            }
        }
        return res;
    }

    /**
     * Works like queryChargeStatus but also sends an extra fixed parameter and the cash string. It
     * maps the result the same way.
     */
    public AdRecord queryChargeStatusWithTag(long cuSeqno, AdType cuType, long pyEventId, String cash, PhoneType carrierType) {
        RecordInfo res = new RecordInfo();

        final String url = fetchDefault(UrlParams.CHARGE);

        NetRequest r = new NetRequest(url, this.getClass());

        r.addParam(ResultList.decodeXor(""), KeyCodec.xorDecode(""));
        r.addLongParam(ResultList.decodeXor(""), cuSeqno);
        r.addLongParam(KeyCodec.xorDecode(""), pyEventId);
        r.addParam(ResultList.decodeXor(""), KeyCodec.xorDecode(""));
        r.addParam(ResultList.decodeXor(""), cash);
        r.addIntParam(KeyCodec.xorDecode(""), cuType.getCode());
        r.addIntParam(ResultList.decodeXor(""), carrierType.getCode());

        if (r.execute()) {

            JsonObjectWrapper _data = r.getJsonObject(KeyCodec.xorDecode(""));

            if (_data != null) {

                res.resultCode = ResultCode.SUCCESS;
                res.adSeqno = cuSeqno;
                res.adType = cuType;
                res.apSeqno = _data.optLong(ResultList.decodeXor(""));
            }
        }
        return res;
    }

    /**
     * Sends a tag string instead of an event id. Otherwise it builds the request and maps the
     * result like the other charge queries.
     */
    public AdRecord queryChargeStatusByName(long cuSeqno, AdType cuType, String tag, PhoneType carrierType) {
        RecordInfo res = new RecordInfo();

        final String url = fetchDefault(UrlParams.CHARGE);

        NetRequest r = new NetRequest(url, this.getClass());

        r.addParam(ResultList.decodeXor(""), KeyCodec.xorDecode(""));
        r.addLongParam(ResultList.decodeXor(""), cuSeqno);
        r.addParam(KeyCodec.xorDecode(""), ResultList.decodeXor(""));
        r.addParam(KeyCodec.xorDecode(""), tag);
        r.addIntParam(ResultList.decodeXor(""), cuType.getCode());
        r.addIntParam(KeyCodec.xorDecode(""), carrierType.getCode());

        if (r.execute()) {

            JsonObjectWrapper _data = r.getJsonObject(ResultList.decodeXor(""));

            if (_data != null) {

                res.resultCode = ResultCode.SUCCESS;
                res.adSeqno = cuSeqno;
                res.adType = cuType;
                res.apSeqno = _data.optLong(KeyCodec.xorDecode(""));
            }
        }
        return res;
    }

    /**
     * Unlike fetchOrder, adSeqno comes from the server's reply rather than from cuSeqno; cuSeqno
     * is only sent as a parameter.
     */
    public AdRecord queryCgOrder(long cuSeqno, String pyName, String pyHp, String pyAmt, String pyStatus, String pyStatusMsg) {
        RecordInfo res = new RecordInfo();

        final String url = fetchDefault(UrlParams.ORDER);

        NetRequest r = new NetRequest(url, this.getClass());

        r.addParam(KeyCodec.xorDecode(""), ResultList.decodeXor(""));
        r.addLongParam(KeyCodec.xorDecode(""), this.session.getCgSeqno());
        r.addLongParam(ResultList.decodeXor(""), cuSeqno);
        r.addParam(KeyCodec.xorDecode(""), pyName);
        r.addParam(ResultList.decodeXor(""), pyHp);
        r.addParam(KeyCodec.xorDecode(""), pyAmt);
        r.addParam(ResultList.decodeXor(""), pyStatus);
        r.addParam(KeyCodec.xorDecode(""), pyStatusMsg);

        if (r.execute()) {
            JsonObjectWrapper _data = r.getJsonObject(ResultList.decodeXor(""));
            if (_data != null) {
                res.resultCode = ResultCode.SUCCESS;
                res.adSeqno = _data.optLong(KeyCodec.xorDecode(""));
                res.adType = AdType.NORMAL;
            }
        }
        return res;
    }

    /**
     * The returned record carries only the given code and no sequence numbers or type.
     */
    public AdRecord buildStatusResult(ResultCode retCode) {
        RecordInfo res = new RecordInfo();

        res.resultCode = retCode;

        return res;
    }

    /**
     * Uses the current time as adSeqno and 0 as apSeqno. For example, a call at 1700000000000 ms
     * yields adSeqno 1700000000000 and apSeqno 0, with resultCode SUCCESS.
     */
    public AdRecord buildResultNow(AdType cuType) {
        return createResult(System.currentTimeMillis(), cuType, 0);
    }

    /**
     * Works like queryCgOrder without cuSeqno. The server-assigned sequence is again taken from
     * the reply.
     */
    public AdRecord queryCgOrderByNumber(String pyName, String pyHp, String pyAmt, String pyStatus, String pyStatusMsg) {
        RecordInfo res = new RecordInfo();

        final String url = fetchDefault(UrlParams.ORDER);

        NetRequest r = new NetRequest(url, this.getClass());

        r.addParam(KeyCodec.xorDecode(""), ResultList.decodeXor(""));
        r.addLongParam(KeyCodec.xorDecode(""), this.session.getCgSeqno());
        r.addParam(ResultList.decodeXor(""), pyName);
        r.addParam(KeyCodec.xorDecode(""), pyHp);
        r.addParam(ResultList.decodeXor(""), pyAmt);
        r.addParam(KeyCodec.xorDecode(""), pyStatus);
        r.addParam(ResultList.decodeXor(""), pyStatusMsg);

        if (r.execute()) {

            JsonObjectWrapper _data = r.getJsonObject(KeyCodec.xorDecode(""));

            DebugLog.debug(_data);

            if (_data != null) {

                res.resultCode = ResultCode.SUCCESS;
                res.adSeqno = _data.optLong(ResultList.decodeXor(""));
                res.adType = AdType.NORMAL;
            }
        }
        return res;
    }

    public ResultCode checkActive(long cuSeqno, long pyEventId) {
        // Starts at FAIL and switches only when the request succeeds and the reply's number is
        // above 0. A reply value of 0 or below, or a missing object, keeps FAIL.
        ResultCode resultCode = ResultCode.FAIL;

        final String url = fetchDefault(UrlParams.ORDER);

        NetRequest r = new NetRequest(url, this.getClass());

        r.addParam(ResultList.decodeXor(""), KeyCodec.xorDecode(""));
        r.addLongParam(ResultList.decodeXor(""), this.session.getCgSeqno());
        r.addLongParam(KeyCodec.xorDecode(""), cuSeqno);
        r.addLongParam(ResultList.decodeXor(""), pyEventId);

        if (r.execute()) {

            JsonObjectWrapper _data = r.getJsonObject(KeyCodec.xorDecode(""));

            if (_data != null && _data.optLong(ResultList.decodeXor("")) > 0) {

                resultCode = ResultCode.SUCCESS;
            }
        }
        return resultCode;
    }

    /**
     * Sends the report and discards execute()'s result, so the caller gets no sign of whether it
     * failed.
     */
    public void reportOrder(long cuSeqno, long toSeqno, PhoneType carrierType) {

        final String url = fetchDefault(UrlParams.ORDER);

        NetRequest r = new NetRequest(url, this.getClass());

        r.addParam(KeyCodec.xorDecode(""), ResultList.decodeXor(""));
        r.addLongParam(KeyCodec.xorDecode(""), cuSeqno);
        r.addIntParam(ResultList.decodeXor(""), carrierType.getCode());
        r.addLongParam(KeyCodec.xorDecode(""), toSeqno);

        r.execute();
    }
}
