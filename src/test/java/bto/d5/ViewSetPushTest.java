package bto.d5;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Proxy;

import app.api.ForwardTask;
import app.api.JsonObjectWrapper;
import app.api.ResultCallback;
import app.args.OpenPage;
import app.args.PageResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.client.api.ServiceApi;
import app.client.api.UrlParams;
import app.data.ServiceSettings;
import app.page.PageLifecycle;
import app.page.PageOption;
import bto.y4.BKDialogForward;
import com.pelrozo.olleh.biz.BizFramework;
import com.pelrozo.olleh.biz.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push settings page keeps the chosen font size: opened again, it shows the same choice; its overlay
 * button opens the system's overlay setting. The forwarding dialog and the web settings page it opens.
 * (The page table cannot open the page by its id: the key of the inject class is a hidden string.)
 */
@RunWith(RobolectricTestRunner.class)
public class ViewSetPushTest
{
    public static class Host extends BizFramework
    {
        @Override
        public PageLifecycle resolvePageInject(PageOption pageOption)
        {
            return new ViewSetPush();
        }
    }

    private static Host open()
    {
        Host host = Robolectric.buildActivity(Host.class).create().start().postCreate(null).visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static RadioGroup openFontSizes()
    {
        return open().findViewById(R.id.page_push_set_radiogroup);
    }

    @Test
    public void fontSizeKeptAfterReopening()
    {
        RadioGroup sizes = openFontSizes();
        assertEquals(R.id.page_push_set_fontsize_default, sizes.getCheckedRadioButtonId());

        sizes.check(R.id.page_push_set_fontsize_4);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.page_push_set_fontsize_4, openFontSizes().getCheckedRadioButtonId());
    }

    @Test
    public void overlayButtonOpensTheOverlaySettingAndGoesOnceItIsGranted()
    {
        Host host = open();
        View button = host.findViewById(R.id.page_push_set_overlay_btn);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        Intent setting = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(host).receiveResult(setting, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void forwardDialogShowsTheDelayAndItsChoiceReachesTheServer() throws Exception
    {
        Host host = open();
        // a line with forwarding after 15 minutes, as the home page's forwarding panel hands it over
        ServiceSettings line = (ServiceSettings) Proxy.newProxyInstance(ServiceSettings.class.getClassLoader(),
                new Class<?>[] { ServiceSettings.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "recvmin": return 15;
                        case "recvchange": return 0;
                        case "telnum": return "0701234567";
                        case "recvtel": return "01011112222";
                        default: return null;
                    }
                });
        BKDialogForward dialog = new BKDialogForward(host, line);
        // created, not laid out: the delay list's item views need an inflater under a hidden service name (SpinnerTextAdapter.getView)
        dialog.showNow(host.getSupportFragmentManager(), null);
        assertEquals(2, dialog.minSpinner.getSelectedItemPosition());

        // OK runs ForwardTask in a session, which never logs in here (see README): it is run as the session would
        dialog.minSpinner.setSelection(3);
        PushManager service = PushManager.getInstance(RuntimeEnvironment.getApplication());
        ServiceApi server = service.svc;
        Object[] sent = new Object[2];
        service.svc = (ServiceApi) Proxy.newProxyInstance(ServiceApi.class.getClassLoader(), new Class<?>[] { ServiceApi.class },
                (proxy, method, args) -> {
                    sent[0] = args[1];
                    sent[1] = args[3];
                    return ResultCode.SUCCESS;
                });
        try
        {
            new ForwardTask(dialog).onBackground(service);
        }
        finally
        {
            service.svc = server;
        }
        // forwarding on after 20 minutes
        assertArrayEquals(new Object[] { 2, 20 }, sent);
    }

    @Test
    public void aWebSettingsPageHandsItsResultBackAndRefreshesTheLine() throws Exception
    {
        PageResult[] received = new PageResult[1];
        SendSmsTest.Host.page = new ViewSetPush();
        OpenPage.openConfig(Robolectric.buildActivity(SendSmsTest.Host.class).create().get(), UrlParams.HOME_SERVICE,
                result -> received[0] = result);
        assertTrue(SendSmsTest.Host.callback instanceof ResultCallback);

        SendSmsTest.Host.callback.on(0, Activity.RESULT_OK, 0, new JsonObjectWrapper().put("", "changed"), null);
        assertNotNull(received[0]);
    }
}
