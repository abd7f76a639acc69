/*
 * Service-settings API that lists ServiceSettings and looks one up by scSeqNo, and manages family
 * phone numbers. It reads and writes the ARS lite apply, call-set and scenario settings and the AI
 * call-set flag, and reports the remaining SMS count and state updates. Most calls take the
 * ServiceSettings they apply to. Reads return ArsInfo or TypedMessage wrappers and writes return
 * MessageResult, so failures surface through their ResultCode.
 */
package app.client.api;

import app.data.IntroMenu;
import app.data.ServiceSettings;
import app.data.ServiceSettingsList;
import androidx.annotation.NonNull;

public interface ServiceApi
{
    @NonNull
    ServiceSettingsList list();
    ServiceSettings callMain();
    @NonNull
    CodeList doGetFamilyPhone();
    @NonNull
    MessageResult doInsertFamilyPhone(@NonNull String from);
    /**
     * Family phone removal takes its seqno as a String, unlike the long seqnos used elsewhere.
     */
    @NonNull
    MessageResult doRemoveFamilyPhone(@NonNull String seqno);
    @NonNull
    ArsInfo doGetArsLiteApply(@NonNull ServiceSettings set);
    ArsInfo doGetArsLiteCallSet(@NonNull ServiceSettings set);
    ArsInfo doGetArsLiteScenario(@NonNull ServiceSettings set);
    @NonNull
    MessageResult doSetArsLiteApply(@NonNull ServiceSettings set, @NonNull ArsApply arsApply);
    /**
     * Takes a from and a to ActionCode plus an integer. Unlike doSetArsLiteApply, its result is
     * not declared non-null.
     */
    MessageResult doSetArsLiteCallSet(@NonNull ServiceSettings set, @NonNull ActionCode from, @NonNull ActionCode to, int i);
    MessageResult doSetArsLiteScenario(@NonNull ServiceSettings set, @NonNull IntroMenu introMenu);
    @NonNull
    TypedMessage doGetAiCallset(@NonNull ServiceSettings set);
    @NonNull
    MessageResult doSetAiCallset(@NonNull ServiceSettings set, boolean enabled);
    int doSmsRemainingCount(@NonNull ServiceSettings set);
    @NonNull
    ResultCode doUpdateState(ServiceSettings set, int status, String mPhone, int msState);
    ServiceSettings data(@NonNull String scSeqNo);
    ServiceSettings smsSentable();
}
