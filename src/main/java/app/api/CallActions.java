package app.api;

import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.ResultCode;
import app.client.api.SeqResult;
import app.client.api.UrlParams;
import app.data.CallRecord;

public class CallActions extends ServerRequestHelper {

    public CallActions(AppContext session) {
        super(session);
    }

    public SeqResult fromKind(ResultCode code) {
        SeqResultImpl result = new SeqResultImpl();
        result.code = code;
        return result;
    }

    public SeqResult queryCallStatus(long callSeqno, long seqno) {
        NetRequest req = new NetRequest(fetchDefault(UrlParams.DELETE), getClass());
        req.addLongParam(decode(""), session.getScSeqno());
        req.addLongParam(decode(""), callSeqno);
        req.addLongParam(decode(""), seqno);
        return resultOf(req);
    }

    public SeqResult submitCallRecord(CallRecord call, String memo, String memo2, String memo3, long startTime, AdType type, String extra) {
        NetRequest req = new NetRequest(fetchDefault(UrlParams.RECORD), getClass());
        req.addLongParam(decode(""), session.getScSeqno());
        req.addLongParam(decode(""), call.seqno());
        req.addParam(decode(""), call.caller());
        req.addParam(decode(""), call.callee());
        return send(req, memo, memo2, memo3, startTime, type, extra);
    }

    public SeqResult submitRecord(long seqno, String memo, String memo2, String memo3, long startTime, AdType type, String extra) {
        NetRequest req = new NetRequest(fetchDefault(UrlParams.UPDATE), getClass());
        req.addLongParam(decode(""), session.getScSeqno());
        req.addLongParam(decode(""), seqno);
        return send(req, memo, memo2, memo3, startTime, type, extra);
    }

    private SeqResult send(NetRequest req, String memo, String memo2, String memo3, long startTime, AdType type, String extra) {
        req.addParam(decode(""), memo);
        req.addParam(decode(""), memo2);
        req.addParam(decode(""), memo3);
        req.addLongParam(decode(""), startTime);
        req.addIntParam(decode(""), type.code());
        req.addParam(decode(""), extra);
        return resultOf(req);
    }

    private SeqResult resultOf(NetRequest req) {
        SeqResultImpl result = new SeqResultImpl();
        if (!req.execute()) {
            result.code = ResultCode.NETWORK_ERROR;
            return result;
        }
        JsonObjectWrapper json = req.getJsonObject(decode(""));
        if (json == null) {
            result.code = ResultCode.NO_RESPONSE;
            return result;
        }
        result.code = json.optInt(decode("")) == 200 ? ResultCode.SUCCESS : ResultCode.FAIL;
        result.seqno = json.optLong(decode(""));
        return result;
    }
}
