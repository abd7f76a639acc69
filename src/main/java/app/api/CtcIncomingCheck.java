/*
 * Sends an incoming-call CTC request to the server for one line and caller and returns the outcome
 * together with a sequence number. queryContact runs three local checks first, then posts a
 * request built from session, line and mobile data, and maps the code in the JSON reply to a
 * ResultCode.
 */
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
import androidx.annotation.NonNull;

public class CtcIncomingCheck extends CtcChecker {

    public CtcIncomingCheck(AppContext context) {
        super(context);
    }

    @Override
    @NonNull
    public SeqRecord queryContact(@NonNull ServiceSettings service, @NonNull String caller) {
        // The checks run in this order: capability flag 128 off gives NOT_SUPPORTED, and incoming
        // mode off or a failed isCtcEligible check gives NOT_ALLOWED.
        if (!session.isCpUseAblee(128)) {
            return new SequencedResult(ResultCode.NOT_SUPPORTED);
        }
        if (!session.isCtcModeIncoming()) {
            return new SequencedResult(ResultCode.NOT_ALLOWED);
        }
        if (!isCtcEligible(service, caller)) {
            return new SequencedResult(ResultCode.NOT_ALLOWED);
        }
        // Starts as FAILED, which is what is returned when execute() fails or getJsonObject
        // returns null.
        SequencedResult result = new SequencedResult(ResultCode.FAILED);

        NetRequest req = new NetRequest(fetchDefault(UrlParams.CTC_INCOMING), getClass());
        MobileInfo mobile = session.getMobile();
        req.addParam(TextUtil.decode(""), RequestKeys.decode(""));
        req.addLongParam(TextUtil.decode(""), session.getScSeqno());
        req.addLongParam(RequestKeys.decode(""), session.getMiSeqno());
        req.addParam(TextUtil.decode(""), service.svcnum());
        req.addParam(RequestKeys.decode(""), caller);
        req.addParam(TextUtil.decode(""), RequestKeys.decode(""));
        req.addIntParam(TextUtil.decode(""), 9);
        req.addParam(RequestKeys.decode(""), mobile.number());
        if (req.execute()) {
            JsonObjectWrapper response = req.getJsonObject(TextUtil.decode(""));
            if (response != null) {
                int code = response.optInt(RequestKeys.decode(""));
                // Code 200 gives SUCCESS plus the sequence read from a nested object; 404, 405 or
                // 406 give NOT_ALLOWED; any other code, for example 500, gives INVALID.
                if (code == 200) {
                    result.resultCode = ResultCode.SUCCESS;
                    result.sequence = response.optJSONObject(TextUtil.decode("")).optLong(RequestKeys.decode(""));
                } else {
                    result.resultCode = (code == 404 || code == 405 || code == 406) ? ResultCode.NOT_ALLOWED : ResultCode.INVALID;
                }
                // When the logger is enabled, request and reply are logged for every parsed reply,
                // the successful ones included.
                if (FirestoreLogger.isEnabled()) {
                    JsonObjectWrapper errObj = new JsonObjectWrapper();
                    errObj.put(LogKeys.KEY_REQUEST, req.getParams());
                    errObj.put(LogKeys.KEY_RESPONSE, req.getJsonBody());

                    FirestoreLogger.errorWithMap(session.getContext(), LogKeys.LOG_CATEGORY, LogKeys.LOG_EVENT, errObj);
                }
            }
        }
        return result;
    }

}
