package app.client.api;

import app.data.IntroMenu;
import app.data.ServiceSettings;
import app.data.ServiceSettingsList;
import bto.h.o0;

public interface ServiceApi
{
    @o0
    ServiceSettingsList list();
    ServiceSettings callMain();
    @o0
    CodeList doGetFamilyPhone();
    @o0
    MessageResult doInsertFamilyPhone(@o0 String from);
    @o0
    MessageResult doRemoveFamilyPhone(@o0 String seqno);
    @o0
    ArsInfo doGetArsLiteApply(@o0 ServiceSettings set);
    ArsInfo doGetArsLiteCallSet(@o0 ServiceSettings set);
    ArsInfo doGetArsLiteScenario(@o0 ServiceSettings set);
    @o0
    MessageResult doSetArsLiteApply(@o0 ServiceSettings set, @o0 ArsApply arsApply);
    MessageResult doSetArsLiteCallSet(@o0 ServiceSettings set, @o0 ActionCode from, @o0 ActionCode to, int i);
    MessageResult doSetArsLiteScenario(@o0 ServiceSettings set, @o0 IntroMenu introMenu);
    @o0
    TypedMessage doGetAiCallset(@o0 ServiceSettings set);
    @o0
    MessageResult doSetAiCallset(@o0 ServiceSettings set, boolean enabled);
    int doSmsRemainingCount(@o0 ServiceSettings set);
    @o0
    ResultCode doUpdateState(ServiceSettings set, int status, String mPhone, int msState);
    ServiceSettings data(@o0 String scSeqNo);
    ServiceSettings smsSentable();
}
