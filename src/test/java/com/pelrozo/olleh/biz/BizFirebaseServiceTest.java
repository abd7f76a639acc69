package com.pelrozo.olleh.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.client.api.PushManager;
import app.page.BaseApplication;
import app.state.BKSession;

import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The push service of the manifest: pushes, new tokens, and the SIM receiver. Every key of the push
 * data is a hidden string (""), so a push with data stops in CallResponse.parse at the date it reads
 * under the same key: these tests follow the chain up to there.
 */
@RunWith(RobolectricTestRunner.class)
public class BizFirebaseServiceTest
{
    private final BizFirebaseService service = Robolectric.buildService(BizFirebaseService.class).create().get();

    @Test
    public void pushWithoutItsKeyIsIgnoredAndOneWithItReachesTheParser()
    {
        service.onMessageReceived(new RemoteMessage.Builder("app").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(Collections.singletonMap("a", "500")).build());
        try
        {
            service.onMessageReceived(new RemoteMessage.Builder("app").setData(Collections.singletonMap("", "500")).build());
            fail("the push data did not reach CallResponse.parse");
        }
        catch (NullPointerException e)
        {
            assertEquals("app.api.CallResponse", firstAppFrame(e).getClassName());
            assertEquals("parse", firstAppFrame(e).getMethodName());
        }
    }

    @Test
    public void newTokenIsStoredInTheSession() throws Exception
    {
        service.onNewToken("token-1");
        BKSession session = BaseApplication.getInstance().getSession();
        Field token = BKSession.class.getDeclaredField("fcmAuthToken");
        token.setAccessible(true);
        assertEquals("token-1", token.get(session));
    }

    @Test
    public void simChangeDropsTheApiClient()
    {
        Application app = RuntimeEnvironment.getApplication();
        PushManager before = PushManager.getInstance(app);
        assertSame(before, PushManager.getInstance(app));
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, PushManager.getInstance(app));
    }

    private static StackTraceElement firstAppFrame(Throwable e)
    {
        for (StackTraceElement frame : e.getStackTrace())
            if (frame.getClassName().startsWith("app."))
                return frame;
        throw new AssertionError("no frame of the app in " + e);
    }
}
