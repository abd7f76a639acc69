package com.pelrozo.olleh.biz;

import android.os.Looper;
import android.widget.TextView;

import app.data.CallLog;
import app.data.MessageRecord;
import app.push.BKPushCidInjectXXX;
import app.push.SmsPushInject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push route of the framework activity: the push data handed on in its intent opens the pop-up of
 * its logic code. (Push data can't be parsed into a CallLog here, its date key being a hidden string:
 * see BizFirebaseServiceTest; so the CallLog is handed to the route.)
 */
@RunWith(RobolectricTestRunner.class)
public class BizFrameworkTest
{
    public static class Host extends BizFramework
    {
        static CallLog push;

        @Override
        public CallLog getPushData()
        {
            return push;
        }
    }

    private static <T> T record(Class<T> type, Map<String, Object> values)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> values.get(method.getName())));
    }

    private static Host open(CallLog push)
    {
        Host.push = push;
        return Robolectric.buildActivity(Host.class).create().start().postCreate(null).visible().get();
    }

    @Test
    public void anSmsPushOpensItsMessageAndACallPushTheCallerIdPopUp()
    {
        Host sms = open(record(CallLog.class, Map.of("logic", 510, "sms", record(MessageRecord.class, Map.of("msg", "hello")))));
        assertTrue(sms.pageInjector instanceof SmsPushInject);
        assertEquals("hello", ((TextView) sms.findViewById(R.id.smsText)).getText().toString());

        Host call = open(record(CallLog.class, Map.of("logic", 500, "caller", "01099998888")));
        assertTrue(call.pageInjector instanceof BKPushCidInjectXXX);
        assertTrue(call.findViewById(R.id.memoButton).isShown());
    }

    @Test
    public void workThatEndsAfterTheActivityIsDestroyedIsDropped()
    {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).create();
        controller.destroy();
        boolean[] ran = {false};
        controller.get().executeOnUiThread(() -> ran[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);
    }
}
