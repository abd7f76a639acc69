/*
 * Client-side entry point for account and service operations: each method validates its input,
 * checks the local configuration and the per-tag service cache, and asks the server through a
 * fresh CallApiClient built on the shared account. Outcomes come back as a ResultCode or
 * LoginResult rather than as exceptions. The constructor must run first because it initializes
 * ConfigManager and NotifyManager and creates the SessionStore that every other method reads.
 * Service lookups fill serviceCache lazily, and join consults that cache before asking the server.
 * Sync work is queued on a SyncTaskQueue tied to the account and the optional host page, which
 * also supplies the progress dialog, and push payloads are parsed and stored as local call and
 * message records.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;
import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.ApiType;
import app.client.api.AppContext;
import app.client.api.CallModeFlags;
import app.client.api.CallStatus;
import app.client.api.CallType;
import app.client.api.ContactService;
import app.client.api.LoginResult;
import app.client.api.MobileInfo;
import app.client.api.MsgKind;
import app.client.api.PhoneType;
import app.client.api.ResultCode;
import app.client.api.ServerResult;
import app.client.api.ServiceContainer;
import app.data.CallLog;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.data.MessageRecord;
import app.data.ServiceSettings;
import bto.data.StringUtil;
import bto.log.ErrorReporter;
import app.log.FirestoreLogger;
import bto.log.LogTag;
import bto.res.R;
import app.page.Page;
import app.page.DialogBuilder;

import java.util.HashMap;
import java.util.Map;

public class PhoneService extends ServiceContainer {
    /**
     * 서비스 상태를 표현하는 모듈 객체
     */
    public AppContext account = null;
    /**
     * Service configs keyed by tag; null until the first service check that passes the
     * ConfigManager readiness test, so readers must null-check it as getService and hasService do.
     */
    public Map<String, BaseConfig> serviceCache = null;
    /**
     * Page whose progress dialog receives sync messages and which is handed to each SyncTaskQueue;
     * stays null until setHost, in which case syncs run without progress updates.
     */
    public Page host = null;

    /**
     * 생성자
     * @param context Android Context 객체
     */
    public PhoneService(@NonNull Context context) {
        // Static managers are initialized before the SessionStore is built, so later methods can
        // query them.
        ConfigManager.init(context);
        NotifyManager.init(context);
        account = new SessionStore(context);
    }

    /**
     * 계정 인증 토큰 검증
     * @param sid String Session ID
     * @param device String Device ID
     * @return ResultCode Server Application ResultCode
     */
    public ResultCode doHAuthToken(String sid, String device) {
        // The initial NO_AUTH value is overwritten by the server result before it is returned; a
        // null or empty sid gives INVALID without a server call, and a StatusException gives FAIL.
        final ResultCode code = ResultCode.NO_AUTH;

        try {
            CallApiClient api = new CallApiClient(account);
            ResultCode result = code;
            if(null == sid) return ResultCode.INVALID;
            if(0 >= sid.length()) return ResultCode.INVALID;

            result = api.verifyAccount(sid,device);
            // Any non-success code is logged as an AUTH_FAIL event and then returned unchanged.
            if( ResultCode.SUCCESS != result )
                DebugLog.logEvent(EventCode.AUTH_FAIL,result);
            return result;

        } catch(StatusException e) {
            DebugLog.logFormatted(e.toString());
            return ResultCode.FAIL;
        }
    }

    /**
     * 서비스 이용 가능 여부 요청
     * @param tag String 계정에 속한 서비스 이용요청 구분자
     * @return BaseConfig 서비스 식별자
     */
    public BaseConfig doHCheckServiceD(String tag) {
        // Returns null when the configuration is not ready; otherwise returns a new ServiceInfoD,
        // which is cached under tag only when its key is non-null and the server query succeeds,
        // so an uncached result comes back without setServer having been called.
        ServiceInfoD service = null;

        //로컬 초기화 정보가 준비되어 있지 않으면 바로 리턴
        if (!ConfigManager.isReady()) return service;

        //서버 이용을 위한 Client 생성
        CallApiClient cli = new CallApiClient(account);

        //BaseConfig 저장을 위한 Collection 생성
        if (null == serviceCache) serviceCache = new HashMap<>();

        //서비스 ID를 이용해 초기화
        service = new ServiceInfoD(tag);

        //서비스 key 존재 하는 경우에만 실행
        if (null != service.getKey()) {
            //서버에 사용가능 서비스 정보 요청
            ServerResult result = cli.queryState((String) null, service.getKey());

            //최종 결과를 업데이트
            if (ResultCode.SUCCESS == result.code()) {
                // Only a SUCCESS answer copies the server type into the config and caches it; the
                // key is sent as queryState's second argument, whereas doHCheckServiceN sends it
                // as the first.
                service.setServer(result.server());

                //BaseConfig Collection 업데이트등록
                serviceCache.put(tag, service);
            }
        }

        //응답 결과를 리턴
        return service;
    }

    /**
     * 서비스 key 정보를 이용해 로컬에서 키 id에 대한 서비스 조회
     * @param tag String 가입자 key 정보
     * @return BaseConfig 로컬 BaseConfig 반환. 없는 경우 null.
     */
    public BaseConfig getService(@NonNull String tag) {
        // Returns null both when nothing is cached for tag and when the cache has not been created
        // yet.
        return (null != serviceCache) ? serviceCache.get(tag) : null;
    }

    /**
     * 서비스 이용 가능 여부 서버 정보 요청
     * @param tag String 계정에 속한 서비스 이용요청 구분자
     * @return BaseConfig 서비스 식별자
     */
    public BaseConfig doHCheckServiceN(String tag) {
        // Unlike doHCheckServiceD, this always calls setServer: with the server's type on success,
        // or with NONE when the key is null or the query fails, and only a non-NONE type puts the
        // config into the cache.
        final ApiType default_type = ApiType.NONE;
        ServiceInfoN info = null;

        //로컬 초기화 정보가 준비되어 있지 않으면 바로 리턴
        if (!ConfigManager.isReady()) return info;

        //서버 이용을 위한 Client 생성
        CallApiClient cli = new CallApiClient(account);

        //BaseConfig 저장을 위한 Collection 생성
        if (null == serviceCache) serviceCache = new HashMap<>();

        //서비스 ID를 이용해 초기화
        info = new ServiceInfoN(tag);

        ServerResult result = null;
        // The condition short-circuits: with a null key no query is made and result stays null,
        // and result.server() is read only after the same expression has assigned result and
        // confirmed SUCCESS; for example, a null key yields NONE and nothing cached.
        final ApiType result_type = (null != info.getKey()
                && ResultCode.SUCCESS == (result = new CallApiClient(account).queryState(info.getKey(), null)).code())
                ? result.server()
                : default_type;

        //최종 결과를 업데이트
        info.setServer(result_type);

        //BaseConfig Collection 업데이트등록
        if (default_type != result_type) serviceCache.put(tag, info);

        //응답 결과를 리턴
        return info;
    }

    /**
     * 서비스 key 정보를 이용해 로컬에서 키 id에 대한 서비스 존재 여부 확인
     * @param tag String 가입자 key 정보
     * @return boolean 존재 여부, true 존재, false 미존재
     */
    public boolean hasService(@NonNull String tag) {
        // True only if the tag has been cached, which requires an earlier successful service
        // check.
        return (null != serviceCache && serviceCache.containsKey(tag));
    }

    /**
     * 가입자 등록 요청
     * @param mobile String 가입자 ID
     * @param cert String 가입자 검증 코드
     * @param field String 가입자 회선 번호
     * @param device String 단말기 고유 ID
     * @param os String 서비스 key
     * @param push String 단말기 토큰 정보
     * @param auth_code String 서비스 인증 정보
     * @return LoginResult
     */
    public @NonNull LoginResult join(@NonNull Context context, String mobile, String cert, String field,
                             String device, String os, String push, String auth_code) {
        // Local copies let the method swap values: certCode or authCode is nulled depending on
        // which credential is used, and serviceKey may be replaced by the config's key.
        String certCode = cert;
        String serviceKey = os;
        String authCode = auth_code;

        CallApiClient cli = new CallApiClient(account);
        final ApiType default_type = ApiType.INVALID;
        MobileInfo mobileInfo = null;

        // When Firestore logging is enabled, all seven arguments are sent as one JSON array under
        // the JOIN tag before any validation runs.
        if(FirestoreLogger.isEnabled()) {
            JsonArray ctx = new JsonArray();
            ctx.add((Object) mobile);
            ctx.add((Object) cert);
            ctx.add((Object) field);
            ctx.add((Object) device);
            ctx.add((Object) os);
            ctx.add((Object) push);
            ctx.add((Object) auth_code);
            FirestoreLogger.infoWithList(context.getApplicationContext(), LogTag.JOIN, null, ctx);
        }

        if( null == mobile || 0 >= mobile.length() ) {
            DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID
                    + StringDecoder.decode(""));
            return CallApiClient.resultOf(ResultCode.INVALID);
        }
        // indexOf returns -1 when there is no '@' and 0 when '@' is the first character, so both
        // fail; "a@b" (index 1) passes.
        if( 0 >= mobile.indexOf('@')) {
            DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID
                    + StringUtil.decode(""));
            return CallApiClient.resultOf(ResultCode.INVALID);
        }

        // 인증 정보가 있으면 검증 코드 대신 사용
        if( null != auth_code && 0 < auth_code.length()) {
            // A non-empty auth_code takes precedence and the verification code is dropped;
            // otherwise cert becomes mandatory and authCode is cleared, so exactly one of the two
            // reaches startCallFull.
            certCode = null;
        } else {
            if(null == cert || cert.length() <= 0) {
                DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID+
                        StringDecoder.decode(""));
                return CallApiClient.resultOf(ResultCode.INVALID);
            }
            authCode = null;
        }

        ApiType serverType;
        // With configuration ready, the server type comes from the service config for os, taken
        // from the cache if present and otherwise fetched by doHCheckServiceN; without it, the
        // account's stored server is used and must be DEFAULT.
        if (ConfigManager.isReady()) {
            BaseConfig finalServiceInfo = null;
            if (hasService(os)) {
                //서비스 정보 초기화
                finalServiceInfo = getService(os);
                if (null == finalServiceInfo)
                    return CallApiClient.resultOf(ResultCode.NO_SERVICE);
            }

            //서버 api type 사전 체크
            if (null == finalServiceInfo) {
                finalServiceInfo = doHCheckServiceN(os);
                if (null == finalServiceInfo)
                    return CallApiClient.resultOf(ResultCode.NO_SERVICE);
            }

            // For services that use the device number, the number is read from the device and the
            // service key sent to the server becomes the config's key instead of os.
            if (finalServiceInfo.usesDeviceNumber()) {
                mobileInfo = PhoneNumberInfo.fromContext(context);
                serviceKey = finalServiceInfo.getKey();
            }

            // A null or INVALID server type ends the join with FAIL; the assignment inside the
            // condition keeps serverType set for the calls below.
            if(null == (serverType = finalServiceInfo.getServer()) || serverType == default_type)
                return CallApiClient.resultOf(ResultCode.FAIL);
        } else {
            serverType = account.getServer();
            if(serverType != ApiType.DEFAULT)
                return CallApiClient.resultOf(ResultCode.INVALID);
        }

        // If the number was not taken from the device above, it comes from the field argument.
        if( null == mobileInfo ) mobileInfo = new PhoneNumberInfo(field);

        // Unless the account has capability 33554432, the device line number must be readable and
        // equal to the chosen number; with that capability, only a non-empty number is required,
        // and a missing one yields NO_NUMBER.
        if(!account.isCpUseAblee(33554432)) {
            final String telNumber = PhoneUtil.getLineNumber(context);
            if (null == telNumber) {
                DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID
                        + StringUtil.decode(""));
                return CallApiClient.resultOf(ResultCode.INVALID);

            } else if( !telNumber.equals(mobileInfo.number()) ) {
                DebugLog.logEvent(EventCode.NUMBER_MISMATCH,mobileInfo.number(),telNumber);
                return CallApiClient.resultOf(ResultCode.INVALID);
            }
        }
        else if( null == mobileInfo.number() || 0 >= mobileInfo.length() ) {
            DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.NO_NUMBER
                    + StringDecoder.decode(""));
            return CallApiClient.resultOf(ResultCode.NO_NUMBER);
        }

        //서버 접속 인증 정보 요청
        final String auth = cli.fetchSessionKey(serverType);
        // A null session key ends with NO_AUTH; an empty key is passed to startCallFull as null,
        // and a non-empty key is passed as is.
        if(null == auth) return CallApiClient.resultOf(ResultCode.NO_AUTH);

        if(0 >= auth.length()) return cli.startCallFull(serverType,
                mobile, certCode, mobileInfo, device, serviceKey,
                push, authCode, null);
        return cli.startCallFull(serverType, mobile, certCode, mobileInfo,
                device, serviceKey, push, authCode, auth);
    }

    /**
     * 가입자 서비스 등록 요청
     * @param mobile String 가입자 ID
     * @param cert String 가입자 검증 코드
     * @param field String 가입자 회선 번호
     * @param device String 단말기 고유 ID
     * @return LoginResult
     */
    public LoginResult joinService(Context context, String mobile, String cert, String field,
                                   String device) {
        CallApiClient cli = new CallApiClient(account);

        // Logs the four arguments under the REJOIN tag when Firestore logging is on, before
        // validation.
        if(FirestoreLogger.isEnabled()) {
            JsonArray ctx = new JsonArray();
            ctx.add((Object) mobile);
            ctx.add((Object) cert);
            ctx.add((Object) field);
            ctx.add((Object) device);
            FirestoreLogger.infoWithList(context.getApplicationContext(), LogTag.REJOIN, null, ctx);
        }

        // mobile, field, cert and device must all be non-empty; the first missing one returns
        // INVALID after an INVALID_PARAM event is logged.
        if( null == mobile || 0 >= mobile.length() ) {
            DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID
                    + StringUtil.decode(""));
            return CallApiClient.resultOf(ResultCode.INVALID);
        }
        if( null == field || 0 >= field.length() ) {
            DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID
                    + StringDecoder.decode(""));
            return CallApiClient.resultOf(ResultCode.INVALID);
        }
        if( null == cert || 0 >= cert.length() ) {
            DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID
                    + StringUtil.decode(""));
            return CallApiClient.resultOf(ResultCode.INVALID);
        }
        if( null == device || 0 >= device.length() ) {
            DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID
                    + StringDecoder.decode(""));
            return CallApiClient.resultOf(ResultCode.INVALID);
        }

        // Without capability 33554432, field must equal the device line number exactly, and an
        // unreadable line number also gives INVALID.
        if(!account.isCpUseAblee(33554432)) {
            final String telNumber = PhoneUtil.getLineNumber(context);
            if (null == telNumber) {
                DebugLog.logEvent(EventCode.INVALID_PARAM,ResultCode.INVALID
                        + StringUtil.decode(""));
                return CallApiClient.resultOf(ResultCode.INVALID);
            }
            if( !field.equals(telNumber) ) {
                DebugLog.logEvent(EventCode.NUMBER_MISMATCH,field,telNumber);
                return CallApiClient.resultOf(ResultCode.INVALID);
            }
        }

        // Capability 512 and a ready configuration are both required; otherwise UNSUPPORTED is
        // returned before any server call.
        if(!account.isCpUseAblee(512)) return CallApiClient.resultOf(ResultCode.UNSUPPORTED);
        if(!ConfigManager.isReady()) return CallApiClient.resultOf(ResultCode.UNSUPPORTED);

        // The lookup is keyed by mobile in the first argument, and a non-success code is handed
        // back to the caller as the LoginResult.
        final ServerResult result = cli.queryState(mobile, null);
        if (ResultCode.SUCCESS != result.code())
            return CallApiClient.resultOf(result.code());

        //서버 접속 인증 정보 요청
        final String auth = cli.fetchSessionKey(account.getServer());
        // The session key is requested for the account's stored server, while the call itself goes
        // to the server found by the lookup; a null or empty key gives UNSUPPORTED.
        if(null != auth && 0 < auth.length())
            return cli.startCallWithTag(result.server(), mobile, cert, new PhoneNumberInfo(field), device, auth);
        return CallApiClient.resultOf(ResultCode.UNSUPPORTED);
    }

    /**
     * 가입자 재등록 요청
     * @param mobile String 가입자 ID
     * @param cert String 가입자 검증 코드
     * @param field String 가입자 회선 번호
     * @param device String 단말기 고유 ID
     * @return LoginResult
     */
    public @NonNull LoginResult rejoin(Context context, String mobile, String cert, String field,
                                   String device) {
        // The line-number check here is applied regardless of capabilities, and a null line number
        // or null field gives INVALID.
        final ApiType default_type = ApiType.DEFAULT;
        CallApiClient cli = new CallApiClient(account);
        final String telNumber = PhoneUtil.getLineNumber(context);
        ApiType server;

        if( null == mobile || 0 >= mobile.length() )
            return CallApiClient.resultOf(ResultCode.INVALID);

        if( null == telNumber || null == field )
            return CallApiClient.resultOf(ResultCode.INVALID);

        if( !field.equals(telNumber) ) {
            DebugLog.logEvent(EventCode.NUMBER_MISMATCH, field, telNumber);
            return CallApiClient.resultOf(ResultCode.INVALID);
        }

        // Without ready configuration only a stored DEFAULT server is allowed; with it, the server
        // is looked up by mobile, passed as queryState's second argument, and its type is used.
        if (!ConfigManager.isReady()) {

            server = account.getServer();
            if(server != default_type) {
                DebugLog.logEvent(EventCode.SERVER_MISMATCH);
                return CallApiClient.resultOf(ResultCode.INVALID);
            }
            
        } else {
            final ServerResult result = cli.queryState(null, mobile);
            if (ResultCode.SUCCESS != result.code())
                return CallApiClient.resultOf(result.code());

            server = result.server();
        }

        // The final request goes to whichever server type the branch above chose.
        return cli.startCall(server, mobile, cert, new PhoneNumberInfo(field), device);
    }

    /**
     * A null url does nothing; otherwise DebugLog is initialized, and debug mode also enables
     * ErrorReporter and Firestore logging, but unlike initDebug the ConfigManager debug flag is
     * left alone.
     */
    public void showNotice(@NonNull Context context, boolean isDebug, String url) {
        if(null != url) {
            DebugLog.init(context, isDebug, url);
            if(isDebug) {
                ErrorReporter.setEnabled(true);
                FirestoreLogger.init(context);
            }
        }
    }

    public void initDebug(@NonNull Context context, boolean isDebug, String url) {
        // The debug flag is set even when url is null; the logging setup after it runs only for a
        // non-null url.
        ConfigManager.setDebug(isDebug);
        if(null != url) {
            DebugLog.init(context, isDebug, url);
            if(isDebug) {
                ErrorReporter.setEnabled(true);
                FirestoreLogger.init(context);
            }
        }
    }

    public void refreshData() {
        // Only for a logged-in account, this runs the single task type 1 on the Kpd database,
        // without the full flag.
        if(this.account.isLogin()) {
            final SyncTaskQueue stack = new SyncTaskQueue(this.account, host);

            stack.addTask(this.account.getKpdDb(), 1);
            stack.processAll(false);
        }
    }

    /**
     * Must be called before syncAll or refreshData for progress messages to appear.
     */
    public void setHost(Page host) {
        this.host = host;
    }

    /**
     * 시작시 자동 동기화 처리 for background
     * @param full boolean - 전체 동기화 처리 여부
     */
    public void syncAll(boolean full) {

        // Task types 1 and 4 are always queued; the others depend on capability flags checked on
        // the account.
        final SyncTaskQueue stack = new SyncTaskQueue(this.account, this.host);

        stack.addTask(this.account.getKpdDb(), 1);
        stack.addTask(this.account.getKpaDb(), 4);

        // Capability 2 adds task 5 on the Kpa database.
        if(this.account.isCpUseAblee(2))
            stack.addTask(this.account.getKpaDb(), 5);

        // Capability 268435456 turns record sync off: tasks 2 and 7 are not queued, no
        // CallRecordSync is created, and the cleanup and record exports after processAll are
        // skipped.
        final boolean noRecordSync = this.account.isCpUseAblee(268435456);
        DialogBuilder listener = null;
        CallRecordSync logSync;
        if(!noRecordSync) {
            stack.addTask(this.account.getKpdDb(), 2);
            stack.addTask(this.account.getKpdDb(), 7);
            logSync = new CallRecordSync(this.account);
        } else {
            logSync = null;
        }

        // Without capability 536870912, task 6 is queued, and the memo export below also runs.
        if(!this.account.isCpUseAblee(536870912))
            stack.addTask(this.account.getKpdDb(), 6);

        // 남은 기록이 있는 경우에만 추가 동기화
        if( 0 < new CallLogSender(this.account).sendPending()
                || 0 < new ExpiringItemRepo(this.account).countRecords() ) {
            // Tasks 3 and 8 are added only when either count is above zero; the second count is
            // not evaluated when the first is already positive.
            stack.addTask(this.account.getKpdDb(), 3);
            stack.addTask(this.account.getKpdDb(), 8);
        }

        final Page host = this.host;
        // With no host, listener stays null and the sync and exports run without progress
        // messages.
        if(null != host) listener = host.getFramework().getProgress();

        // The cleanup, call-record sync and exports run only when processAll returns true, while
        // syncRecords at the end runs either way.
        if (stack.processAll(full)) {

            if( !this.account.isCpUseAblee(268435456)) {
                stack.cleanupFiles();
                if (null != logSync) {

                    if (null != listener)
                        listener.message(this.host.getString(R.string.sync_call_records));
                    logSync.syncAll(full);
                }
            }

            // Exports run only for an encoded account: accounts always, named calls and call logs
            // unless record sync is off, and memos unless capability 536870912 is set.
            if (this.account.isEncode()) {
                StringDecoderA.exportAccounts(this.account, listener);
                if( !this.account.isCpUseAblee(268435456)) {
                    StringDecoderA.exportNamedCalls(this.account, listener);
                    StringDecoderA.exportCallLogs(this.account, listener);
                }
                if( !this.account.isCpUseAblee(536870912)) {
                    StringDecoderA.exportMemos(this.account, listener);
                }
            }
        }
        (new LocalRecordStore(this.account)).syncRecords();
    }

    public boolean isInitialized() {
        return ConfigManager.isInitialized();
    }

    public CallModeFlags getFuncFlag() { return account.getFuncFlag(); }

    public AppContext getAccount() { return account; }

    public ResultCode updatePushToken(String pushToken) {
        CallApiClient client = new CallApiClient(account);
        // Returns INVALID without contacting the server when not logged in; a StatusException is
        // logged and its own result code is returned instead of a generic failure.
        if(!account.isLogin()) return ResultCode.INVALID;

        try {
            return client.submitCode(pushToken);
        } catch(StatusException e) {
            DebugLog.logEvent(EventCode.PUSH_TOKEN_FAIL,
                    e.getResult(), e.getMessage());
            return e.getResult();
        }
    }

    public ResultCode updateServer(@NonNull Context context, ApiType api, String message) {
        CallApiClient client = new CallApiClient(account);
        ResultCode result = ResultCode.FAIL;

        // Relies on account being the SessionStore built by the constructor; on SUCCESS the stored
        // server becomes DEFAULT, on any other code INVALID, with the failure logged along with
        // api and message.
        SessionStore context_env = (SessionStore) account;
        result = client.mapErrorCode(api, message);
        if(ResultCode.SUCCESS == result)
            context_env.setServer(ApiType.DEFAULT);
        else {
            context_env.setServer(ApiType.INVALID);
            DebugLog.logEvent(EventCode.SERVER_CHANGE_FAIL,
                    result, api, message);
        }

        return result;
    }

    /**
     * 푸시로 전달된 통화 및 문자 정보 처리
     * @param clipboard JsonObjectWrapper 푸시 데이터
     * @param contact ContactService 연락처 서비스
     * @return CallLog 해석 결과, 실패시 null
     */
    public CallLog handlePush(@NonNull Context context,
                                          @NonNull JsonObjectWrapper clipboard,
                                          ContactService contact) {
        // A failed parse returns null, and when logged out the parsed log is returned without
        // storing anything; otherwise logic 500 stores a call, 510 goes through TimedLongApi, 610
        // goes through MessageSender followed by a task-7 sync, and the parsed log is returned in
        // every non-null case.
        CallLog result = CallResponse.parse(context, clipboard);
        CallerInfo caller = null;
        if(null == result) return null;

        if(!account.isLogin()) return result;

        // A call is processed only when its seqno is positive, and it is stored only when the
        // callee matches one of the account's lines.
        if (result.logic() == 500) {
            CallRecord one = result.call();
            if (one.seqno() > 0) {
                JsonObjectWrapper job = new JsonObjectWrapper();
                final CallLog.SpamInfo spam = result.whowho();

                ServiceSettings ext = LineManager.findLineByNumber(account, one.callee());
                // A spam contact is created only when spam info exists, capability 16 is set, a
                // contact service is given, and the caller is not already a contact.
                if (null != spam && account.isCpUseAblee(16)
                        && null != contact) {
                    caller = contact.findByNumberOne(result.caller());
                    if (null == caller) {
                        String pub = spam.pubnm();
                        final String bus = spam.businm();
                        String spamDesc = spam.spamdesc();
                        if (!StringDecoder.decode("").equals(pub)) {
                            // pub falls back to the business name when empty and replaces the spam
                            // description only if it is then non-empty; for example, pub "" and
                            // bus "X" make spamDesc "X".
                            if (0 >= pub.length()) pub = bus;
                            if (0 < pub.length()) spamDesc = pub;
                            final AdRecord spammer = contact.doInsertData((long) 0, AdType.SPAM,
                                    spamDesc, null, null, null, null);
                            // Only after the spam contact is inserted successfully is the caller
                            // number attached to it and caller info built from its id, type and
                            // description.
                            if (ResultCode.SUCCESS == spammer.code()) {
                                contact.doInsertPhone(
                                        spammer.adseqno(), spammer.adtype(),
                                        PhoneType.OTHER, result.caller());

                                job = job.put(StringUtil.decode(""), spammer.adseqno())
                                        .put(StringDecoder.decode(""), spammer.adtype().getValue())
                                        .put(StringUtil.decode(""), spamDesc);
                                caller = AccountRecord.fromJson(job);
                            }
                        }
                    }
                }

                // Without a matching line, no call record is inserted, even if a spam contact was
                // just created.
                if (null != ext) {
                    new TimedRecordInserter(account).insertRecord(
                            one.seqno(), CallType.INCOMING,
                            one.caller(), ext, one.result(), one.udate(), caller);
                    // The stored name is replaced by the spam's public name, and forwarded calls
                    // also get their transfer details.
                    if (null != spam)
                        (new CallLogTable(account)).updateName(one.seqno(), spam.pubnm());

                    if (one.status() == CallStatus.FORWARDED)
                        (new CallLogTable(account)).updateTransfer(
                                one.seqno(), result.telstate(),
                                result.recvtel(), result.recvsec());
                }
            }

        } else if (result.logic() == 510 ||
                result.logic() == 610) {
            MessageRecord message = result.sms();
            // A message is handled only with a positive seqno and a callee that matches one of the
            // lines.
            if (message.seqno() > 0) {
                result.whowho();
                ServiceSettings ext = LineManager.findLineByNumber(account, message.callee());

                if(null != ext) {
                    // Logic 610 takes this branch: the message is stored through MessageSender,
                    // then a task-7 sync runs, and if it finishes, files are cleaned and call logs
                    // are exported for encoded accounts.
                    if (!(result.logic() == 510)) {

                        final MessageSender sender = new MessageSender(account);
                        sender.sendMessage(message.seqno(), message.caller(),
                                ext, message.msg(),
                                message.udate(), null);

                        final SyncTaskQueue stack = new SyncTaskQueue(this.account, host);
                        stack.addTask(this.account.getKpdDb(), 7);
                        final boolean done = stack.processAll(false);

                        if (done) {
                            stack.cleanupFiles();
                            if (this.account.isEncode()) {
                                StringDecoderA.exportCallLogs(this.account, null);
                            }
                        }

                    } else {

                        // Logic 510 sends the message as a timed SMS request.
                        TimedLongApi sender = new TimedLongApi(account);
                        sender.sendTimedRequest(message.seqno(), message.caller(),
                                ext, MsgKind.SMS, message.msg(),
                                message.udate(), null);

                    }
                }
            }

        }

        return result;
    }


    public ResultCode register(Context context,
                                   String uid, String name, String phone) {
        // Returns SUCCESS only when cancelCall does not throw StatusException, in which case
        // notifications are also cleared; on that exception it logs and returns FAIL.
        ResultCode result = ResultCode.FAIL;
        try {
            CallApiClient client = new CallApiClient(account);
            client.cancelCall(uid, name, phone);
            NotifyManager.getInstance(context).clear();
            result = ResultCode.SUCCESS;
        } catch(StatusException e) {
            DebugLog.logFormatted(e.toString());
        }
        return result;
    }

}
