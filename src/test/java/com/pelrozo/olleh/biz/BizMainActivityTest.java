package com.pelrozo.olleh.biz;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.biz.FcmTokenCallback;
import app.biz.SessionTokenListener;
import app.biz.VersionCheckCallback;
import app.config.ResourceIds;
import app.page.Page;
import app.state.BKMainActivity;
import app.stub.LineServer;
import app.widget.BViewEditText;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher of the manifest with no stored session: version check on the Firestore stand-in, push
 * token, then the login page, where an empty id is refused and a login goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BizMainActivityTest
{
    private static void settle() throws InterruptedException
    {
        for (int i = 0; i < 20; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLauncherOpensTheLoginPageWhichRefusesAnEmptyIdAndSendsTheLoginToTheServer() throws Exception
    {
        System.setProperty("app.server.url", LineServer.start().url());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
            .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        // not resumed: the framework's resume fails on the hidden window service name (ToastUtils.setupDisplay)
        BizMainActivity launcher = Robolectric.buildActivity(BizMainActivity.class, launch)
            .create().start().postCreate(null).visible().get();
        settle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BizFramework.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        BizFramework login = Robolectric.buildActivity(BizFramework.class, next)
            .create().start().postCreate(null).visible().get();
        settle();
        BViewEditText id = login.findViewById(ResourceIds.Ids.login_id);
        BViewEditText password = login.findViewById(ResourceIds.Ids.login_password);
        // the device document of the Firestore stand-in has been read: the button is enabled
        assertTrue(login.findViewById(ResourceIds.Ids.login_button).isEnabled());

        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        try
        {
            password.setText("abcd");
            login.findViewById(ResourceIds.Ids.login_button).performClick();
            settle();
            TextView notice = ShadowToast.getLatestToast().getView().findViewById(ResourceIds.id.toast_text);
            assertEquals(app.getString(ResourceIds.string.login_id_required), notice.getText().toString());
            assertTrue(id.hasFocus());
            assertFalse(log.toString(), log.toString().contains("server:"));

            id.setText("0101234");
            login.findViewById(ResourceIds.Ids.login_button).performClick();
            settle();
        }
        finally
        {
            System.setOut(out);
        }
        // the service of the id is checked, the login is tried; its failure checks the id again and
        // leaves the id's service known: the password is asked again
        assertEquals(log.toString(), 2, log.toString().split("POST /QUERY_STATE 0101234", -1).length - 1);
        assertTrue(password.hasFocus());
        assertFalse(login.isFinishing());
    }

    /** The launcher keeping the last event its listeners send it. */
    public static class Recorder extends BizMainActivity
    {
        int event = 0;

        @Override
        public void sendEvent(int eventId, @NonNull Page page)
        {
            event = eventId;
        }
    }

    @Test
    public void aFailedPushTokenRequestGoesToTheLoginPage()
    {
        Task<String> failed = Tasks.forException(new IOException("no network"));
        Recorder launcher = new Recorder();
        new FcmTokenCallback(launcher).onComplete(failed);
        assertEquals(BKMainActivity.EVENT_LOGIN, launcher.event);

        launcher = new Recorder();
        new SessionTokenListener(launcher).onComplete(failed);
        assertEquals(BKMainActivity.EVENT_LOGIN, launcher.event);

        launcher = new Recorder();
        new VersionCheckCallback(launcher).onComplete(failed);
        assertEquals(BKMainActivity.EVENT_LOGIN, launcher.event);
    }
}
