/*
 * Client for the call service. Each public method builds a NetRequest on a URL from fetchDefault
 * or fetchFrom for an ApiType, adds form parameters, executes it and maps the JSON answer to a
 * ResultCode or a value. The three start-call methods share handleResult. On an accepted answer,
 * handleResult writes the server's sequence numbers, the mobile info, the ApiType and a status
 * into the session when it is a SessionStore. reportSeqno later reads two of those numbers back,
 * and submitCode and cancelCall can close the session.
 */
package app.api;

import android.os.Build;

import androidx.annotation.NonNull;

import bto.auth.AuthorityUtil;
import app.client.api.ApiType;
import app.client.api.AppContext;
import app.client.api.LoginResult;
import app.client.api.MobileInfo;
import app.client.api.ResultCode;
import app.client.api.ServerResult;
import app.client.api.UrlParams;
import bto.format.NumberFormatter;
import app.log.FirestoreLogger;
import app.log.StringConstants;

import java.util.Locale;

/**
 * Works on the AppContext given to the constructor as the inherited session; methods needing
 * SessionStore operations cast it and treat a plain AppContext as a null store.
 */
public class CallApiClient extends ServerRequestHelper {

    @NonNull
    private LoginResult handleResult(@NonNull final SessionStore store, @NonNull final NetRequest req, @NonNull final ApiType apiType, @NonNull final MobileInfo mobile) {
        LoginResponse r = new LoginResponse();
        if (req.execute()) {
            r.json = req.getJsonObject(HttpRequest.decryptString(""));
            if (r.json != null) {
                int resultCode = r.json.optInt(DialogActions.decodeLiteral(""));
                // 6 and 22 are the accepted answers; they carry the session's sequence numbers
                if (resultCode == 6 || resultCode == 22) {
                    // store is null when the session is not a SessionStore; the answer is still
                    // classified but nothing is recorded.
                    if (store != null) {
                        store.setScSeqno(r.json.optLong(HttpRequest.decryptString("")));
                        store.setMiSeqno(r.json.optLong(DialogActions.decodeLiteral("")));
                        store.setCallSeqno(r.json.optLong(HttpRequest.decryptString("")));
                        store.setMobileInfo(mobile);
                        store.setApiType(apiType);
                        // Status is reset to 0 first so a 1 left from an earlier call does not
                        // survive; the check below may raise it again.
                        store.setStatus(0);
                    }
                    // A second field picks the code: 0 or a negative value gives PENDING, e.g. 0
                    // gives PENDING and 5 gives SUCCESS.
                    r.resultCode = r.json.optInt(DialogActions.decodeLiteral("")) <= 0 ? ResultCode.PENDING : ResultCode.SUCCESS;
                    if (store != null && r.json.optInt(HttpRequest.decryptString("")) == 1) {
                        store.setStatus(1);
                    }
                    // This key is stripped before r is returned, so callers reading r.json do not
                    // see it.
                    r.json.remove(DialogActions.decodeLiteral(""));
                } else if (resultCode == 32) {
                    if (DebugLog.isEnabled()) DebugLog.logCaller(String.format(Locale.KOREAN, HttpRequest.decryptString(""), resultCode));
                    // Answer 32 maps to DUPLICATE; any other number outside 6 and 22 maps to
                    // ERROR.
                    r.resultCode = ResultCode.DUPLICATE;
                } else {
                    if (DebugLog.isEnabled()) DebugLog.logCaller(String.format(Locale.KOREAN, DialogActions.decodeLiteral(""), resultCode));
                    r.resultCode = ResultCode.ERROR;
                }
            }
        }
        // Logging also runs when execute failed, so params and body of failed requests are
        // recorded too.
        if (FirestoreLogger.isEnabled()) {
            final JsonObjectWrapper data = new JsonObjectWrapper();
            data.put(StringConstants.KEY_PARAMS, req.getParams());
            data.put(StringConstants.KEY_BODY, req.getJsonBody());
            FirestoreLogger.errorWithMapAndThrowable(session.getContext(), StringConstants.CALL_EVENT, null, data, null);
        }
        return r;
    }


    @NonNull
    public static LoginResult resultOf(final ResultCode code) {
        return new LoginResponse(code);
    }

    @NonNull
    public static ServerResult stateOf(final ResultCode code) {
        return new ConnectionConfig(code);
    }


    public CallApiClient(@NonNull final AppContext session) {
        super(session);
    }

    /**
     * Requests a token from the default TOKEN URL and returns the answer's string field, or null
     * when the request fails or no JSON comes back; in this class only startCallFull calls it.
     */
    private String fetchToken() {
        final NetRequest req;
        req = new NetRequest(fetchDefault(UrlParams.TOKEN), getClass());
        if (req.execute()) {
            final JsonObjectWrapper json = req.getJsonObject(DialogActions.decodeLiteral(""));
            if (FirestoreLogger.isEnabled()) {
                // The JSON is logged before the null check, so a missing body is logged too.
                FirestoreLogger.infoWithMap(session.getContext(), HttpRequest.decryptString(""), DialogActions.decodeLiteral(""), json);
            }
            if (json != null) {
                return json.optString(HttpRequest.decryptString(""));
            }
        }
        return null;
    }

    @NonNull
    public ConnectionConfig queryState(final String tgauth, final String number) {
        final String str = ConfigManager.getKey();
        if (str == null) {
            return new ConnectionConfig(ResultCode.OFFLINE, ApiType.NONE);
        }
        final ApiType config = ApiType.valueOf(str);
        if (config == ApiType.NONE) {
            return new ConnectionConfig(ResultCode.OFFLINE, config);
        }
        // The query always goes to the PRIMARY server, whatever ApiType the stored key names.
        final NetRequest req = new NetRequest(fetchFrom(ApiType.PRIMARY, UrlParams.QUERY_STATE), getClass());
        // tgauth takes priority over number; with both null the request carries no identifying
        // parameters.
        if (tgauth != null) {
            req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
            req.addParam(DialogActions.decodeLiteral(""), tgauth);
        } else if (number != null) {
            req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
            req.addParam(HttpRequest.decryptString(""), number);
        }
        req.setTimeout(10);
        if (req.execute()) {
            final JsonObjectWrapper json = req.getJsonObject(DialogActions.decodeLiteral(""));
            if (json != null) {
                // the answer selects which server to use
                final int err = json.optInt(HttpRequest.decryptString(""));
                // Example: err 2 yields SUCCESS with SECONDARY, while err 7 falls through, is
                // logged and yields INVALID with NONE.
                if (err == 0) {
                    return new ConnectionConfig(ResultCode.SUCCESS, ApiType.NONE);
                } else if (err == 1) {
                    return new ConnectionConfig(ResultCode.SUCCESS, ApiType.PRIMARY);
                } else if (err == 2) {
                    return new ConnectionConfig(ResultCode.SUCCESS, ApiType.SECONDARY);
                } else if (err == 3) {
                    return new ConnectionConfig(ResultCode.SUCCESS, ApiType.TERTIARY);
                }
                if (DebugLog.isEnabled()) DebugLog.logCaller(String.format(Locale.KOREAN, DialogActions.decodeLiteral(""), tgauth, err));
            }
            // Reached for an unknown err or a missing body; only a failed execute gives TIMEOUT.
            return new ConnectionConfig(ResultCode.INVALID, ApiType.NONE);
        }
        return new ConnectionConfig(ResultCode.TIMEOUT, ApiType.NONE);
    }


    @NonNull
    public ResultCode mapErrorCode(@NonNull final ApiType apitype, @NonNull final String _msg_) {
        final NetRequest req = new NetRequest(fetchFrom(apitype, UrlParams.ERROR_MAP), getClass());
        // The key of this first parameter depends on whether ConfigManager has been initialized.
        req.addParam((ConfigManager.isInitialized() ? DialogActions.decodeLiteral("") : DialogActions.decodeLiteral("")), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), _msg_);
        req.setTimeout(10);
        if (req.execute()) {
            final JsonObjectWrapper json = req.getJsonObject(HttpRequest.decryptString(""));
            if (json != null) {
                final int code = json.optInt(DialogActions.decodeLiteral(""));
                if (code == 200) {
                    return ResultCode.SUCCESS;
                }
                else {
                    if (DebugLog.isEnabled()) DebugLog.logCaller(String.format(Locale.KOREAN, HttpRequest.decryptString(""), _msg_));
                    // 502, 503, 504 and any unlisted code such as 500 all return SERVER_ERROR;
                    // only 505 differs.
                    switch (code) {
                        case 502: return ResultCode.SERVER_ERROR;
                        case 503: return ResultCode.SERVER_ERROR;
                        case 504: return ResultCode.SERVER_ERROR;
                        case 505: return ResultCode.FORBIDDEN;
                    }
                    return ResultCode.SERVER_ERROR;
                }
            }
        }
        else {
            // A failed execute gives TIMEOUT, while an executed request without JSON falls out of
            // the if and gives EMPTY.
            return ResultCode.TIMEOUT;
        }
        return ResultCode.EMPTY;
    }

    /**
     * Sends the normalized npw to SUBMIT_CODE. One answer value gives SUCCESS and another gives
     * ACCEPTED; any other answer, including no JSON, closes the session store and returns CLOSED.
     * A failed execute returns TIMEOUT and leaves the session open.
     */
    public ResultCode submitCode(final String npw) {
        final NetRequest req = new NetRequest(fetchDefault(UrlParams.SUBMIT_CODE), getClass());
        req.addParam(HttpRequest.decryptString(""), AuthorityUtil.normalize(npw));
        req.setTimeout(10);
        if (req.execute()) {
            // Null when the session is not a SessionStore, in which case CLOSED is still returned
            // but nothing is closed.
            final SessionStore store = session instanceof SessionStore ? (SessionStore) session : null;
            // Logged only once execute succeeded, before the answer is checked.
            if (FirestoreLogger.isEnabled()) {
                final JsonObjectWrapper data = new JsonObjectWrapper();
                data.put(StringConstants.KEY_PARAMS, req.getParams());
                data.put(StringConstants.KEY_BODY, req.getJsonBody());
                FirestoreLogger.errorWithMapAndThrowable(session.getContext(), StringConstants.SUBMIT_EVENT, null, data, null);
            }
            final JsonObjectWrapper json = req.getJsonObject(DialogActions.decodeLiteral(""));
            if (json != null) {
                final String ok = json.optString(HttpRequest.decryptString(""));
                if (DialogActions.decodeLiteral("").equals(ok)) {
                    return ResultCode.SUCCESS;
                }
                if (HttpRequest.decryptString("").equals(ok)) {
                    return ResultCode.ACCEPTED;
                }
            }
            // any other answer closes the session
            if (store != null) store.close();
            return ResultCode.CLOSED;
        }
        return ResultCode.TIMEOUT;
    }

    /**
     * Checks an account on the default CALL URL. Only one exact answer value returns SUCCESS; a
     * failed request, missing JSON or any other value all return TIMEOUT, so callers cannot tell
     * them apart.
     */
    public ResultCode verifyAccount(final String addnum, final String pnumber) {
        final NetRequest req = new NetRequest(fetchDefault(UrlParams.CALL), getClass());
        req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
        req.addParam(HttpRequest.decryptString(""), addnum);
        // A non-empty pnumber is sent under one key; with null or empty, a different key is sent
        // with a fixed value instead.
        req.addParam((pnumber != null && pnumber.length() > 0 ? (DialogActions.decodeLiteral("")) : DialogActions.decodeLiteral("")), (pnumber != null && pnumber.length() > 0 ? pnumber : HttpRequest.decryptString("")));
        if (req.execute()) {
            final JsonObjectWrapper json = req.getJsonObject(HttpRequest.decryptString(""));
            if (json != null) {
                final String result = json.optString(DialogActions.decodeLiteral(""));
                if (HttpRequest.decryptString("").equals(result)) {
                    return ResultCode.SUCCESS;
                }
            }
        }
        return ResultCode.TIMEOUT;
    }

    /**
     * Starts a call on the server chosen by apitype; NONE is refused with NOT_ALLOWED before any
     * request is built. mobile must be non-null since its number is read, and session updates and
     * result mapping are left to handleResult.
     */
    public LoginResult startCall(final ApiType apitype, final String cnumber, final String adn, final MobileInfo mobile, final String cmode) {
        if (apitype == ApiType.NONE) {
            return new LoginResponse(ResultCode.NOT_ALLOWED);
        }
        final NetRequest req = new NetRequest(fetchFrom(apitype, UrlParams.CALL), getClass());
        final SessionStore store = session instanceof SessionStore ? (SessionStore) session : null;
        req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
        req.addParam(HttpRequest.decryptString(""), AuthorityUtil.normalize(mobile.number()));
        req.addParam(DialogActions.decodeLiteral(""), AuthorityUtil.normalize(cmode));
        req.addParam(HttpRequest.decryptString(""), cnumber);
        req.addParam(DialogActions.decodeLiteral(""), adn);
        req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
        req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
        req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
        req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
        // The device's Android API level travels with every start-call request.
        req.addIntParam(HttpRequest.decryptString(""), android.os.Build.VERSION.SDK_INT);
        return handleResult(store, req, apitype, mobile);
    }

    @NonNull
    public LoginResult startCallWithTag(@NonNull final ApiType apitype, @NonNull final String tcount, @NonNull final String cnumber, @NonNull final MobileInfo mobile, @NonNull final String cmode, @NonNull final String tag) {
        if (apitype == ApiType.NONE) {
            return new LoginResponse(ResultCode.NOT_ALLOWED);
        }
        final NetRequest req = new NetRequest(fetchFrom(apitype, UrlParams.CALL), getClass());
        final String add = NumberFormatter.formatNumber(tcount, tag);
        final SessionStore store = session instanceof SessionStore ? (SessionStore) session : null;
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), add);
        req.addParam(HttpRequest.decryptString(""), AuthorityUtil.normalize(cmode));
        req.addParam(DialogActions.decodeLiteral(""), AuthorityUtil.normalize(mobile.number()));
        req.addParam(HttpRequest.decryptString(""), cnumber);
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addIntParam(DialogActions.decodeLiteral(""), android.os.Build.VERSION.SDK_INT);
        return handleResult(store, req, apitype, mobile);
    }

    @NonNull
    public LoginResult startCallFull(@NonNull final ApiType apitype, final String tcount, final String cnumber, @NonNull final MobileInfo mobile, final String cmode, final String regex, final String count, final String name, final String prefix) {
        if (apitype == ApiType.NONE) {
            return new LoginResponse(ResultCode.NOT_ALLOWED);
        }
        final NetRequest req = new NetRequest(fetchFrom(apitype, UrlParams.CALL), getClass());
        final SessionStore store = session instanceof SessionStore ? (SessionStore) session : null;
        req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
        req.addParam(HttpRequest.decryptString(""), AuthorityUtil.normalize(mobile.number()));
        req.addParam(DialogActions.decodeLiteral(""), AuthorityUtil.normalize(cmode));
        req.addParam(HttpRequest.decryptString(""), tcount);
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addIntParam(DialogActions.decodeLiteral(""), android.os.Build.VERSION.SDK_INT);
        // regex is sent only when it is given.
        if (regex != null) {
            req.addParam(HttpRequest.decryptString(""), regex);
        }
        // a given count wins; otherwise the number (with or without prefix) or the name is sent
        if (count != null && count.length() > 0) {
            req.addParam(DialogActions.decodeLiteral(""), count);
            req.addParam(HttpRequest.decryptString(""), cnumber);
        } else {
            // Example: cnumber with prefix sends two empty fields plus formatNumber(cnumber,
            // prefix); cnumber alone sends one empty field plus the normalized number; name is
            // used only when neither applied. With none of them, only the trailing fixed parameter
            // is added.
            if (cnumber != null && prefix != null) {
                req.addParam(DialogActions.decodeLiteral(""), "");
                req.addParam(HttpRequest.decryptString(""), "");
                req.addParam(DialogActions.decodeLiteral(""), NumberFormatter.formatNumber(cnumber, prefix));
            } else if (cnumber != null && cnumber.length() > 0) {
                req.addParam(HttpRequest.decryptString(""), "");
                req.addParam(DialogActions.decodeLiteral(""), AuthorityUtil.normalize(cnumber));
            } else if (name != null && name.length() > 0) {
                req.addParam(HttpRequest.decryptString(""), name);
            }
            req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        }
        final LoginResult rel = handleResult(store, req, apitype, mobile);
        // A token is fetched only for SECONDARY when store.isCtcModeIncoming() is true; every
        // other successful start sets null, clearing any token from an earlier call.
        if (store != null && (rel.code() == ResultCode.SUCCESS || rel.code() == ResultCode.PENDING)) {
            store.setPendingToken((apitype == ApiType.SECONDARY && store.isCtcModeIncoming()) ? fetchToken() : null);
        }
        return rel;
    }


    /**
     * Sends a cancel for callId on the default CALL URL. The session is closed whether or not the
     * request succeeded, and true is returned in every case.
     */
    public boolean cancelCall(final String callId, final String pnumber, final String ckey) {
        final NetRequest req = new NetRequest(fetchDefault(UrlParams.CALL), getClass());
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addParam(DialogActions.decodeLiteral(""), AuthorityUtil.normalize(pnumber));
        req.addParam(HttpRequest.decryptString(""), callId);
        req.addParam(DialogActions.decodeLiteral(""), ckey);
        req.execute();
        session.close();
        return true;
    }

    /**
     * Sends the session's getScSeqno and getMiSeqno values, which handleResult stores after an
     * accepted start, together with ctype; the outcome of execute is ignored.
     */
    public void reportSeqno(final int ctype) {
        final NetRequest req = new NetRequest(fetchDefault(UrlParams.SEQNO), getClass());
        req.addParam(DialogActions.decodeLiteral(""), HttpRequest.decryptString(""));
        req.addLongParam(DialogActions.decodeLiteral(""), session.getScSeqno());
        req.addLongParam(HttpRequest.decryptString(""), session.getMiSeqno());
        req.addIntParam(DialogActions.decodeLiteral(""), ctype);
        req.execute();
    }

    /**
     * Asks the apitype server for a session key, stamping the request with the current time in
     * milliseconds. Returns null when the request fails, the JSON is missing, the field is absent,
     * or a StatusException is thrown and logged.
     */
    public String fetchSessionKey(@NonNull final ApiType apitype) {
        try {
            final NetRequest req = new NetRequest(fetchFrom(apitype, UrlParams.SESSION_KEY), getClass());
            req.addLongParam(DialogActions.decodeLiteral(""), System.currentTimeMillis());
            req.addParam(HttpRequest.decryptString(""), DialogActions.decodeLiteral(""));
            req.setTimeout(10);
            if (req.execute()) {
                final JsonObjectWrapper json = req.getJsonObject(HttpRequest.decryptString(""));
                if (json != null) {
                    return json.optString(DialogActions.decodeLiteral(""), null);
                }
            }
        } catch (final StatusException e) {
            DebugLog.logFormatted(e.toString(), new Object[0]);
        }
        return null;
    }
}
