/*
 * Serves the service line API for one AppContext by handing each call to a helper built on that
 * session. Line lookups go to LineManager. Most other operations first test a capability flag with
 * isCpUseAblee and, when it is off, return a NOT_SUPPORTED result without building a request. Each
 * request creates a new helper object (SvcIntApi, StatReporter, SvcRequestApi, ArsApi or
 * ServerApi) from the shared session, so this class keeps no request state between calls.
 */
package app.api;

import app.client.api.ActionCode;
import app.client.api.AppContext;
import app.client.api.ArsApply;
import app.client.api.ArsInfo;
import app.client.api.CodeList;
import app.client.api.MessageResult;
import app.client.api.ResultCode;
import app.client.api.ServiceApi;
import app.client.api.TypedMessage;
import app.data.IntroMenu;
import app.data.ServiceSettings;
import app.data.ServiceSettingsList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallSetService implements ServiceApi {
    /**
     * The session every helper is built from; it is set once in the constructor and never replaced
     * in this class.
     */
    private AppContext kpdSession;

    public CallSetService(@NonNull AppContext kpdSession) {
        this.kpdSession = kpdSession;
    }

    @Override // app.client.api.ServiceApi
    @Nullable
    public ServiceSettings callMain() {
        // Marked @Nullable, so callers must handle a null line.
        return LineManager.findCtcLine(this.kpdSession);
    }

    @Override // app.client.api.ServiceApi
    @Nullable
    public ServiceSettings smsSentable() {
        return LineManager.findSsmsLine(this.kpdSession);
    }

    @Override // app.client.api.ServiceApi
    @Nullable
    public ServiceSettings data(@NonNull String lineNo) {
        return LineManager.findLineByNumber(this.kpdSession, lineNo);
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public ServiceSettingsList list() {
        return LineManager.buildLineList(this.kpdSession);
    }

    @Override // app.client.api.ServiceApi
    public int doSmsRemainingCount(@NonNull ServiceSettings line) {
        // No capability check here; the count comes straight from SvcIntApi for the given line.
        return new SvcIntApi(this.kpdSession).queryIntValue(line);
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public ResultCode doUpdateState(@NonNull ServiceSettings line, int mode, String time, int call) {
        ResultCode result = ResultCode.NOT_SUPPORTED;
        // A virtual session fails at once with FAILED, before any report is sent.
        if (this.kpdSession.isVirtual()) {
            return ResultCode.FAILED;
        }
        ResultCode result2 = new StatReporter(this.kpdSession).reportEvent(line, mode, time, call);
        // Only a successful report adds a task for the session database to a new SyncTaskQueue and
        // runs processAll(false); any other code is returned without that step.
        if (result2 == ResultCode.SUCCESS) {
            new SyncTaskQueue(this.kpdSession, null).addTask(this.kpdSession.getKpdDb(), 1).processAll(false);
        }
        return result2;
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public MessageResult doSetAiCallset(@NonNull ServiceSettings line, boolean enabled) {
        // Flag 512 gates both AI call-setting methods; when it is off the result is an ErrorInfo
        // with NOT_SUPPORTED and no message.
        if (this.kpdSession.isCpUseAblee(512)) {
            return new SvcRequestApi(this.kpdSession).queryCallStatus(line, enabled);
        }
        return new ErrorInfo(ResultCode.NOT_SUPPORTED, null);
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public TypedMessage doGetAiCallset(@NonNull ServiceSettings line) {
        if (this.kpdSession.isCpUseAblee(512)) {
            return new SvcRequestApi(this.kpdSession).queryCallInfo(line);
        }
        return SvcRequestApi.buildResult(ResultCode.NOT_SUPPORTED);
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public MessageResult doSetArsLiteApply(@NonNull ServiceSettings line, @NonNull ArsApply arsApply) {
        // Flag 1024 gates every ARS Lite method below.
        if (this.kpdSession.isCpUseAblee(1024)) {
            return new ArsApi(this.kpdSession).updateFwdNo(line, arsApply);
        }
        return new ErrorInfo(ResultCode.NOT_SUPPORTED, null);
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public ArsInfo doGetArsLiteApply(@NonNull ServiceSettings line) {
        if (this.kpdSession.isCpUseAblee(1024)) {
            return new ArsApi(this.kpdSession).requestStatus(line);
        }
        return ArsApi.createResult(ResultCode.NOT_SUPPORTED);
    }

    @Override // app.client.api.ServiceApi
    public ArsInfo doGetArsLiteCallSet(@NonNull ServiceSettings line) {
        // Unlike the other ARS getters, an unsupported session gets null here, so callers must
        // check for null.
        if (this.kpdSession.isCpUseAblee(1024)) {
            return new ArsApi(this.kpdSession).requestArsInfo(line);
        }
        return null;
    }

    @Override // app.client.api.ServiceApi
    public MessageResult doSetArsLiteCallSet(@NonNull ServiceSettings line, @NonNull ActionCode dayAction, @NonNull ActionCode nightAction, int shift) {
        // Also returns null when the flag is off.
        if (this.kpdSession.isCpUseAblee(1024)) {
            return new ArsApi(this.kpdSession).updateArsRange(line, dayAction, nightAction, shift);
        }
        return null;
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public ArsInfo doGetArsLiteScenario(@NonNull ServiceSettings line) {
        if (this.kpdSession.isCpUseAblee(1024)) {
            return new ArsApi(this.kpdSession).requestArsMenu(line);
        }
        return ArsApi.createResult(ResultCode.NOT_SUPPORTED);
    }

    @Override // app.client.api.ServiceApi
    public MessageResult doSetArsLiteScenario(@NonNull ServiceSettings line, @NonNull IntroMenu menuConfig) {
        if (this.kpdSession.isCpUseAblee(1024)) {
            // These input checks run only when the feature is on. A null line, an IntroMenu that
            // is not a MenuConfig, or a null or empty title each give INVALID before any request
            // is made, and the cast below relies on the instanceof check.
            if (line == null) {
                return new ErrorInfo(ResultCode.INVALID, null);
            }
            if (!(menuConfig instanceof MenuConfig)) {
                return new ErrorInfo(ResultCode.INVALID, null);
            }
            if (menuConfig.title() == null || menuConfig.title().length() <= 0) {
                return new ErrorInfo(ResultCode.INVALID, null);
            }
            return new ArsApi(this.kpdSession).updateArsMenu(line, (MenuConfig) menuConfig);
        }
        return new ErrorInfo(ResultCode.NOT_SUPPORTED, null);
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public CodeList doGetFamilyPhone() {
        // Flag 256 gates the three family phone methods.
        if (this.kpdSession.isCpUseAblee(256)) {
            return new ServerApi(this.kpdSession).loadItems();
        }
        return ServerApi.fromStatus(ResultCode.NOT_SUPPORTED);
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public MessageResult doInsertFamilyPhone(@NonNull String familyPhone) {
        if (this.kpdSession.isCpUseAblee(256)) {
            return new ServerApi(this.kpdSession).checkEmail(familyPhone);
        }
        return new ErrorInfo(ResultCode.NOT_SUPPORTED, null);
    }

    @Override // app.client.api.ServiceApi
    @NonNull
    public MessageResult doRemoveFamilyPhone(@NonNull String familyPhone) {
        if (this.kpdSession.isCpUseAblee(256)) {
            return new ServerApi(this.kpdSession).checkPhone(familyPhone);
        }
        return new ErrorInfo(ResultCode.NOT_SUPPORTED, null);
    }
}
