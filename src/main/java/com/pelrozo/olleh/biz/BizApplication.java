/*
 * Application subclass that links page lifecycle callbacks to a TrackerClient and names the home
 * and login classes. Closing a page resets any previous tracker, builds a new one from the app
 * code, version name and port, and flushes its events. Starting a page resets the tracker and
 * drops it. When a session starts or stops, the page id is mapped to a localized menu title, which
 * is sent as the user id or reported as an event if a tracker exists. getPageExtra adds a WebPage
 * entry to the base page configuration.
 */
package com.pelrozo.olleh.biz;

import app.biz.UserPrefs;
import app.biz.WebPage;
import app.constants.FragmentBinder;
import app.device.TrackerClient;
import app.json.WritableJsonObject;
import app.page.BaseApplication;
import app.page.Page;
import app.page.PageFramework;
import app.page.PageStrings;
import app.state.BKApplication;
import app.state.TaskLabels;
import bto.settings.SettingsFactory;
import bto.text.StringResolver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class BizApplication extends BKApplication
{
    /**
     * Set by onPageClose and cleared by onPageStart, so session callbacks reach a tracker only
     * after a page close has built one.
     */
    private TrackerClient service = null;

    @Nullable
    private String menuTitleFor(@NonNull String menuId)
    {
        // -1 means that no TaskLabels page matched. For example, an id whose prefixed form equals
        // PAGE_CALL yields the text of bytoapp_sam_menu_call.
        int result = -1;
        // page ids are compared with the resolved prefix in front
        String pageKey = new StringBuilder().insert(0, StringResolver.resolve("")).append(menuId).toString();

        if (TaskLabels.PAGE_HOME.equals(pageKey))
            result = R.string.bytoapp_sam_menu_home;
        else if (TaskLabels.PAGE_CONTACT.equals(pageKey))
            result = R.string.bytoapp_sam_menu_contact;
        else if (TaskLabels.PAGE_CALL.equals(pageKey))
            result = R.string.bytoapp_sam_menu_call;
        else if (TaskLabels.PAGE_SMS.equals(pageKey))
            result = R.string.bytoapp_sam_menu_sms;
        else if (TaskLabels.PAGE_MEMO.equals(pageKey))
            result = R.string.bytoapp_sam_menu_memo;
        else if (TaskLabels.PAGE_CONFIG.equals(pageKey))
            result = R.string.bytoapp_sam_menu_config;

        // getString runs only for a real resource id, and unknown pages give null.
        return -1 == result ? null : getString(result);
    }

    public static void restart(int nResultCode
        , String nTitle
        , String nContent
        , String nAction
        , String nCallby)
    {
        // Other result codes do nothing, and the four strings are never read.
        if (1 == nResultCode)
        {
            BizApplication app = (BizApplication) BaseApplication.getInstance();

            // With no application instance the process kills itself rather than adjusting state.
            if (app != null)
            {
                app.setCount(9102);
                app.setFullscreen(false);
            }
            else
                android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    public void onPageStart(@NonNull PageFramework activity)
    {
        super.onPageStart(activity);

        try
        {
            // If reset throws, the catch skips the assignment below, so service keeps the old
            // object.
            if (service != null)
                service.reset();

            service = null;
        }
        catch (Exception nt)
        {
            ; // no code
        }
    }

    @Override
    public void onPageClose(@NonNull PageFramework activity)
    {
        super.onPageClose(activity);

        try
        {
            // This supplies the versionName passed to the tracker. If the lookup fails, the rest
            // is skipped and service is left unchanged.
            PackageInfo info = getPackageManager().
                getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);

            // The old tracker is reset before it is replaced, so only one stays active.
            if (service != null)
                service.reset();

            service = TrackerClient.getOrCreate(this
                , getString(R.string.bytoapp_sam_app_code), info.versionName
                , StringResolver.resolve("")
                , getString(R.string.bytoapp_sam_port)
                , false);
            service.flushEvents();
        }
        catch (Exception nt)
        {
            ; // no code
        }
    }

    @Override
    @NonNull
    public WritableJsonObject getPageExtra()
    {
        FragmentBinder bundle = getSettings();

        // The PAGES group of the wrapped base extra gets a WebPage entry, keyed by the PAGE_WEB
        // id, with its attribute set to ATTRIBUTE_VALUE.
        WritableJsonObject result = SettingsFactory.wrap(super.getPageExtra());
        WritableJsonObject groups = result.optWritableJSONObject(PageStrings.PAGES);

        groups.put(bundle.Id(TaskLabels.PAGE_WEB), bundle
            .Inject(WebPage.class).put(Page.KEY_ATTRIBUTE, PageStrings.ATTRIBUTE_VALUE));
        return result;
    }

    @Override
    public Class<?> getHomeClass()
    {
        return BizActivity.class;
    }

    @Override
    public Class<?> getLoginClass()
    {
        return BizFramework.class;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // The session is installed after the base onCreate has run.
        setSession(new UserPrefs
            (this, null));
    }

    @Override
    public int getMode()
    {
        return super.getMode();
    }

    @Override
    public void onStartSession(@NonNull PageFramework activity, @NonNull Page created)
    {
        String state = menuTitleFor(created.getPageId());

        // Pages without a menu title, or calls made while there is no tracker, send nothing.
        if (state == null)
            ; // no code
        else if (service != null)
            service.setUserId(state);
    }

    @Override
    public void onStopSession(@NonNull PageFramework activity, @NonNull Page destroyed)
    {
        String state = menuTitleFor(destroyed.getPageId());

        // Uses the same title lookup as onStartSession, but reports the title as an event.
        if (state == null)
            ; // no code
        else if (service != null)
            service.reportEvent(state);
    }
}
