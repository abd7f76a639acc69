/*
 * Asks the CALL_STATE endpoint about one call and maps the reply to a ResultCode. All three public
 * methods share one flow: reject an empty call id, add query parameters built from the callee and
 * call id, plus a number or token in the last two, execute, then read a status field. Status 200
 * gives SUCCESS; otherwise a second field is read, where 404 and 406 map to NOT_FOUND and
 * NOT_ACCEPTABLE and any other value leaves FAILURE. Non-200 replies are sent to the remote logger
 * when it is enabled, and exceptions inside the try are swallowed.
 */
package app.api;

import app.args.PageArgs;
import app.client.api.AppContext;
import app.client.api.ResultCode;
import app.client.api.UrlParams;
import app.data.CallLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;

public class CallStatusFetcher extends ServerRequestHelper {
    public CallStatusFetcher(AppContext appContext) {
        super(appContext);
    }

    /**
     * callLog.callid() is read before the try, so a null callLog throws to the caller instead of
     * yielding FAILURE.
     */
    public ResultCode fetchCallState(CallLog callLog) {
        // Returned when the request fails, the body is missing, or the code is neither 200 nor one
        // of the two mapped values.
        ResultCode resultCode = ResultCode.FAILURE;

        String callId = callLog.callid();

        NetRequest req = new NetRequest(
                fetchDefault(UrlParams.CALL_STATE),
                RequestMethod.QUERY,
                getClass()
        );

        try {
            // A null or empty id returns INVALID_ARGUMENT without sending anything.
            if (callId == null || callId.length() <= 0) {
                return ResultCode.INVALID_ARGUMENT;
            }

            req.addParam(
                    RecordQueryBase.decodeString(""),
                    PageArgs.decodeKey("")
            )
                    .addParam(
                            RecordQueryBase.decodeString(""),
                            callLog.call().callee()
                    )
                    .addParam(
                            PageArgs.decodeKey(""),
                            callLog.callid()
                    )
                    .addParam(
                            RecordQueryBase.decodeString(""),
                            PageArgs.decodeKey("")
                    );

            // If execute returns false, or no JSON object comes back, the result stays FAILURE.
            if (req.execute()) {
                JsonObjectWrapper jObj = req.getJsonObject(RecordQueryBase.decodeString(""));
                if (jObj != null) {
                    int rc = jObj.optInt(PageArgs.decodeKey(""));
                    if (rc == 200) {
                        resultCode = ResultCode.SUCCESS;
                    } else {
                        // The fallback code comes from a second field, so a reply whose first
                        // field is 500 and whose second is 404 gives NOT_FOUND.
                        rc = jObj.optInt(RecordQueryBase.decodeString(""));
                        switch (rc) {
                            case 404:
                                resultCode = ResultCode.NOT_FOUND;
                                break;
                            case 406:
                                resultCode = ResultCode.NOT_ACCEPTABLE;
                                break;
                        }

                        // 오류시 출력
                        if (FirestoreLogger.isEnabled()) {
                            // The logged map holds the request URL, its parameters and the reply's
                            // JSON body.
                            JsonObjectWrapper info = new JsonObjectWrapper();
                            info.put(StringConstants.URL, req.getUrl());
                            info.put(StringConstants.PARAMS, req.getParams());
                            info.put(StringConstants.BODY, req.getJsonBody());
                            FirestoreLogger.errorWithMap(session.getContext(), StringConstants.TAG,
                                    StringConstants.EVENT, info);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 무시.
        }

        // An exception thrown after resultCode was assigned, for example while logging, still
        // returns that assigned code.
        return resultCode;
    }

    /**
     * Same flow as fetchCallState, with number sent as an extra parameter before the last one.
     */
    public ResultCode fetchCallStateByNumber(CallLog callLog, String number) {
        // The request is built before the id check, so it is created even when INVALID_ARGUMENT is
        // returned.
        NetRequest req = new NetRequest(
                fetchDefault(UrlParams.CALL_STATE),
                RequestMethod.QUERY,
                getClass()
        );

        ResultCode resultCode = ResultCode.FAILURE;

        String callId = callLog.callid();

        try {
            if (callId == null || callId.length() <= 0) {
                return ResultCode.INVALID_ARGUMENT;
            }

            req.addParam(
                    PageArgs.decodeKey(""),
                    RecordQueryBase.decodeString("")
            )
                    .addParam(
                            PageArgs.decodeKey(""),
                            callLog.call().callee()
                    )
                    .addParam(
                            RecordQueryBase.decodeString(""),
                            callLog.callid()
                    )
                    .addParam(
                            PageArgs.decodeKey(""),
                            number
                    )
                    .addParam(
                            RecordQueryBase.decodeString(""),
                            PageArgs.decodeKey("")
                    );

            if (req.execute()) {
                JsonObjectWrapper jObj = req.getJsonObject(RecordQueryBase.decodeString(""));
                if (jObj != null) {
                    int rc = jObj.optInt(PageArgs.decodeKey(""));
                    if (rc == 200) {
                        resultCode = ResultCode.SUCCESS;
                    } else {
                        // As in fetchCallState, only 404 and 406 change the result; any other
                        // value keeps FAILURE.
                        rc = jObj.optInt(RecordQueryBase.decodeString(""));
                        switch (rc) {
                            case 404:
                                resultCode = ResultCode.NOT_FOUND;
                                break;
                            case 406:
                                resultCode = ResultCode.NOT_ACCEPTABLE;
                                break;
                        }

                        // 오류시 출력
                        if (FirestoreLogger.isEnabled()) {
                            JsonObjectWrapper info = new JsonObjectWrapper();
                            info.put(StringConstants.URL, req.getUrl());
                            info.put(StringConstants.PARAMS, req.getParams());
                            info.put(StringConstants.BODY, req.getJsonBody());
                            FirestoreLogger.errorWithMap(session.getContext(), StringConstants.TAG,
                                    StringConstants.EVENT, info);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 무시.
        }

        return resultCode;
    }

    /**
     * Same flow again, with token sent as the extra parameter before the last one.
     */
    public ResultCode fetchCallStateByToken(CallLog callLog, String token) {
        NetRequest req = new NetRequest(
                fetchDefault(UrlParams.CALL_STATE),
                RequestMethod.QUERY,
                getClass()
        );

        ResultCode resultCode = ResultCode.FAILURE;

        String callId = callLog.callid();

        try {
            // A null or empty call id still returns INVALID_ARGUMENT here, whatever token is
            // passed.
            if (callId == null || callId.length() <= 0) {
                return ResultCode.INVALID_ARGUMENT;
            }

            req.addParam(
                    RecordQueryBase.decodeString(""),
                    PageArgs.decodeKey("")
            )
                    .addParam(
                            RecordQueryBase.decodeString(""),
                            callLog.call().callee()
                    )
                    .addParam(
                            PageArgs.decodeKey(""),
                            callLog.callid()
                    )
                    .addParam(
                            RecordQueryBase.decodeString(""),
                            token
                    )
                    .addParam(
                            PageArgs.decodeKey(""),
                            RecordQueryBase.decodeString("")
                    );

            if (req.execute()) {
                JsonObjectWrapper jObj = req.getJsonObject(PageArgs.decodeKey(""));
                if (jObj != null) {
                    int rc = jObj.optInt(RecordQueryBase.decodeString(""));
                    if (rc == 200) {
                        resultCode = ResultCode.SUCCESS;
                    } else {
                        rc = jObj.optInt(PageArgs.decodeKey(""));
                        switch (rc) {
                            case 404:
                                resultCode = ResultCode.NOT_FOUND;
                                break;
                            case 406:
                                resultCode = ResultCode.NOT_ACCEPTABLE;
                                break;
                        }

                        // 오류시 출력
                        if (FirestoreLogger.isEnabled()) {
                            JsonObjectWrapper info = new JsonObjectWrapper();
                            info.put(StringConstants.URL, req.getUrl());
                            info.put(StringConstants.PARAMS, req.getParams());
                            info.put(StringConstants.BODY, req.getJsonBody());
                            FirestoreLogger.errorWithMap(session.getContext(), StringConstants.TAG,
                                    StringConstants.EVENT, info);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 무시.
        }

        return resultCode;
    }



}
