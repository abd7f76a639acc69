package app.api;

import app.client.api.AppContext;
import app.client.api.MobileInfo;
import app.client.api.ResultCode;
import app.client.api.SeqRecord;
import app.client.api.UrlParams;
import app.data.ServiceSettings;
import app.log.FirestoreLogger;
import app.log.LogKeys;
import app.util3.TextUtil;
import bto.annotation.NonNull;

public class CtcIncomingCheck extends CtcChecker {

    public CtcIncomingCheck(AppContext context) {
        super(context);
    }

    @Override
    @NonNull
    public SeqRecord queryContact(@NonNull ServiceSettings service, @NonNull String caller) {
        if (!context.isCpUseAblee(128)) {
            return new SeqResult(ResultCode.NOT_SUPPORTED);
        }
        if (!context.isCtcModeIncoming()) {
            return new SeqResult(ResultCode.NOT_ALLOWED);
        }
        if (!isCtcEligible(service, caller)) {
            return new SeqResult(ResultCode.NOT_ALLOWED);
        }
        SeqResult result = new SeqResult(ResultCode.FAILED);

        NetRequest req = new StorageEntry(buildUrl(UrlParams.CTC_INCOMING), getClass());
        MobileInfo mobile = context.getMobile();
        req.addParam(TextUtil.decode(""), RequestKeys.decode(""));
        req.addLongParam(TextUtil.decode(""), context.getScSeqno());
        req.addLongParam(RequestKeys.decode(""), context.getMiSeqno());
        req.addParam(TextUtil.decode(""), service.svcnum());
        req.addParam(RequestKeys.decode(""), caller);
        req.addParam(TextUtil.decode(""), RequestKeys.decode(""));
        req.addIntParam(TextUtil.decode(""), 9);
        req.addParam(RequestKeys.decode(""), mobile.number());
        if (req.execute()) {
            JsonObjectWrapper response = req.getJsonObject(TextUtil.decode(""));
            if (response != null) {
                int code = response.optInt(RequestKeys.decode(""));
                if (code == 200) {
                    result.code = ResultCode.SUCCESS;
                    result.seqno = response.optJSONObject(TextUtil.decode("")).optLong(RequestKeys.decode(""));
                } else {
                    result.code = (code == 404 || code == 405 || code == 406) ? ResultCode.NOT_ALLOWED : ResultCode.INVALID;
                }
                if (FirestoreLogger.isEnabled()) {
                    JsonObjectWrapper errObj = new JsonObjectWrapper();
                    errObj.put(LogKeys.KEY_REQUEST, req.getParams());
                    errObj.put(LogKeys.KEY_RESPONSE, req.getJsonBody());

                    FirestoreLogger.errorWithMap(context.getContext(), LogKeys.LOG_CATEGORY, LogKeys.LOG_EVENT, errObj);
                }
            }
        }
        return result;
    }

}
