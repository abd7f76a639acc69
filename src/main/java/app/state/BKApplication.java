package app.state;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;

import app.api.JsonObjectWrapper;
import app.api.PageRegistry;
import app.client.api.PushManager;
import app.constants.FragmentBinder;
import app.json.WritableJsonObject;
import app.page.Page;
import app.page.PageFramework;
import app.page.PageStrings;
import app.page.inject.AppMain;
import bto.a5.PageListCall;
import bto.a5.PageListConfig;
import bto.a5.PageListContact;
import bto.a5.PageListHome;
import bto.a5.PageListMember;
import bto.a5.PageListMemo;
import bto.a5.PageListSms;
import bto.d5.EditContact;
import bto.d5.EditMemo;
import bto.d5.SendSms;
import bto.d5.ViewIntro;
import bto.d5.ViewMemo;
import bto.d5.ViewSmsTemplate;
import bto.d5.ViewTodayCall;
import bto.d5.ViewTodaySms;
import bto.d5.ViewVersion;
import bto.d5.ViewWeb;
import bto.d5.ViewWebConfig;
import bto.d5.ViewWebLicense;
import bto.d5.ViewWebSearchPwd;
import bto.d5.ViewCall;
import bto.d5.ViewCallPadCtc;
import bto.d5.ViewCallPadInc;
import bto.d5.ViewCallPadOem;
import bto.d5.ViewContact;
import bto.d5.ViewExport;
import bto.d5.ViewLogin;
import bto.d5.ViewPermission;
import bto.d5.ViewSetPush;
import bto.d5.ViewSms;
import bto.m4.AppRestarter;
import bto.page.PageKeys;
import bto.text.Literals;
import app.biz.DeviceInfoPage;
import app.biz.TodaySmsWebPage;
import app.biz.VersionInfoPage;
import app.biz.VersionPage;
import app.biz.WebContentPage;
import app.biz.WebPage;

/**
 * The application of the business line: its page table, its session and the pages' start and stop.
 */
public class BKApplication extends AppRestarter implements AppMain
{
    @Override
    public int checkPermissionCode()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return 9203;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
            return 9201;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            return 9202;
        return 0;
    }

    @Override
    public void onCreate()
    {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    public int getMode()
    {
        return PushManager.isDeveloperMode2(this) ? 1 : 0;
    }

    @Override
    public WritableJsonObject getPageExtra()
    {
        FragmentBinder binder = getSettings();

        WritableJsonObject pages = new JsonObjectWrapper()
            .put(binder.Id(TaskLabels.PAGE_HOME), binder.Fragment(0, PageListHome.class))
            .put(binder.Id(TaskLabels.PAGE_CONTACT), binder.Fragment(0, PageListContact.class))
            .put(binder.Id(TaskLabels.PAGE_CALL), binder.Fragment(0, PageListCall.class))
            .put(binder.Id(TaskLabels.PAGE_SMS), binder.Fragment(0, PageListSms.class))
            .put(binder.Id(TaskLabels.PAGE_MEMO), binder.Fragment(0, PageListMemo.class))
            .put(binder.Id(TaskLabels.PAGE_CONFIG), binder.Fragment(0, PageListConfig.class))
            .put(binder.Id(TaskLabels.PAGE_MEMBER), binder.Fragment(0, PageListMember.class))
            .put(binder.Id(TaskLabels.LOGIN), binder.Inject(ViewLogin.class))
            .put(binder.Id(TaskLabels.VIEW_CALL), binder.Inject(ViewCall.class))
            .put(binder.Id(TaskLabels.VIEW_CALL_PAD_CTC), binder.Inject(ViewCallPadCtc.class))
            .put(binder.Id(TaskLabels.VIEW_CALL_PAD_INC), binder.Inject(ViewCallPadInc.class))
            .put(binder.Id(TaskLabels.VIEW_CALL_PAD_OEM), binder.Inject(ViewCallPadOem.class))
            .put(binder.Id(TaskLabels.VIEW_CONTACT), binder.Inject(ViewContact.class))
            .put(binder.Id(TaskLabels.VIEW_EXPORT), binder.Inject(ViewExport.class))
            .put(binder.Id(TaskLabels.VIEW_PERMISSION), binder.Inject(ViewPermission.class))
            .put(binder.Id(TaskLabels.VIEW_SET_PUSH), binder.Inject(ViewSetPush.class))
            .put(binder.Id(TaskLabels.VIEW_SMS), binder.Inject(ViewSms.class))
            .put(binder.Id(TaskLabels.SEND_SMS), binder.Inject(SendSms.class))
            .put(binder.Id(TaskLabels.VIEW_MEMO), binder.Inject(ViewMemo.class))
            .put(binder.Id(TaskLabels.EDIT_MEMO), binder.Inject(EditMemo.class))
            .put(binder.Id(TaskLabels.EDIT_CONTACT), binder.Inject(EditContact.class))
            .put(binder.Id(TaskLabels.VIEW_TODAY_CALL), binder.Inject(ViewTodayCall.class))
            .put(binder.Id(TaskLabels.VIEW_TODAY_SMS), binder.Inject(ViewTodaySms.class))
            .put(binder.Id(TaskLabels.VIEW_INTRO), binder.Inject(ViewIntro.class))
            .put(binder.Id(TaskLabels.VIEW_SMS_TEMPLATE), binder.Inject(ViewSmsTemplate.class))
            .put(binder.Id(TaskLabels.VIEW_VERSION), binder.Inject(ViewVersion.class))
            .put(binder.Id(TaskLabels.VIEW_WEB), binder.Inject(ViewWeb.class))
            .put(binder.Id(TaskLabels.WEB_CONFIG), binder.Inject(ViewWebConfig.class))
            .put(binder.Id(TaskLabels.WEB_LICENSE), binder.Inject(ViewWebLicense.class))
            .put(binder.Id(TaskLabels.WEB_SEARCH_PWD), binder.Inject(ViewWebSearchPwd.class))
            .put(binder.Id(TaskLabels.VERSION_PAGE), binder.Inject(VersionPage.class))
            .put(binder.Id(TaskLabels.VERSION_INFO), binder.Inject(VersionInfoPage.class))
            .put(binder.Id(TaskLabels.DEVICE_INFO), binder.Inject(DeviceInfoPage.class))
            .put(binder.Id(TaskLabels.TODAY_SMS), binder.Inject(TodaySmsWebPage.class))
            .put(binder.Id(TaskLabels.WEB_CONTENT), binder.Inject(WebContentPage.class))
            .put(binder.Id(TaskLabels.WEB), binder.Inject(WebPage.class));

        WritableJsonObject defaults = new JsonObjectWrapper()
            .put(PageKeys.MODE_CHILD, PageRegistry.buildParams(null, getHomeClass()))
            .put(PageKeys.MODE_OTHER, PageRegistry.buildParams(null, getLoginClass()));

        return super.getPageExtra()
            .put(PageStrings.PAGES, pages)
            .put(Literals.decode(""), defaults);
    }

    public void onStartSession(PageFramework framework, Page created)
    {
    }

    public void onStopSession(PageFramework framework, Page destroyed)
    {
    }
}
