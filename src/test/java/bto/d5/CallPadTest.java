package bto.d5;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.api.AccountRecord;
import app.api.BasePage;
import app.api.CallRecord3;
import app.api.JsonObjectWrapper;
import app.api.PageFactory;
import app.api.PageRegistry;
import app.args.PageArgs;
import app.config.ResourceIds;
import app.page.Page;
import app.page.PageOption;
import bto.a5.PageListCall;
import bto.callback.PageCallback;
import bto.item.CallItem;
import bto.y4.BKDialogCallCtc;
import bto.y4.BKDialogCallInc;
import com.pelrozo.olleh.biz.BizFramework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dial pads, opened in the framework activity as a page of the page table would be:
 * the keys fill the digit buffer shown on the pad, delete takes the last digit off; and a listed call's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPadTest
{
    /** Opens the page whose inject class is the given one; the page table's keys are hidden, so id and class name share one. */
    private static BizFramework open(Class<?> inject)
    {
        BasePage page = PageFactory.fromJson(new JsonObjectWrapper().put("", inject.getName()));
        PageRegistry.init(RuntimeEnvironment.getApplication()).pageCache.put(BasePage.addPrefix(inject.getName().toUpperCase(Locale.KOREA)), page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BizFramework.class).putExtras(page.toBundle());
        BizFramework activity = Robolectric.buildActivity(BizFramework.class, intent).create().start().postCreate(null).visible().get();
        assertEquals(inject, activity.pageInjector.getClass());
        return activity;
    }

    private static void press(BizFramework activity, int id)
    {
        long now = SystemClock.uptimeMillis();
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String number(BizFramework activity)
    {
        return ((TextView) activity.findViewById(ResourceIds.Ids.pad_number)).getText().toString();
    }

    @Test
    public void oemPadKeysFillTheBufferAndDeleteRemovesOne()
    {
        BizFramework activity = open(ViewCallPadOem.class);
        View delete = activity.findViewById(ResourceIds.Ids.pad_delete);
        assertEquals(View.GONE, delete.getVisibility());

        press(activity, ResourceIds.Ids.pad_key_0);
        press(activity, ResourceIds.Ids.pad_key_1);
        press(activity, ResourceIds.Ids.pad_key_9);
        assertEquals("019", number(activity));
        assertEquals("019", ViewCallPadOem.getDialBuffer((ViewCallPadOem) activity.pageInjector).toString());
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        assertEquals("01", number(activity));
        delete.performClick();
        delete.performClick();
        delete.performClick();
        assertEquals("", number(activity));
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void incPadTypesWithTheOemKeysAndLongDeleteClears()
    {
        BizFramework activity = open(ViewCallPadInc.class);
        press(activity, ResourceIds.Ids.pad_key_7);
        press(activity, ResourceIds.Ids.pad_key_0);
        assertEquals("70", number(activity));
        View delete = activity.findViewById(ResourceIds.Ids.pad_delete);
        delete.performClick();
        assertEquals("7", number(activity));
        press(activity, ResourceIds.Ids.pad_key_3);
        delete.performLongClick();
        assertEquals("", number(activity));
    }

    private static BKDialogCallCtc shownDialog(BizFramework activity)
    {
        shadowOf(Looper.getMainLooper()).idle();
        return (BKDialogCallCtc) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void incPadDialAsksTheServerCallInDialogForTheNumber()
    {
        BizFramework activity = open(ViewCallPadInc.class);
        press(activity, ResourceIds.Ids.pad_key_0);
        press(activity, ResourceIds.Ids.pad_key_2);
        activity.findViewById(ResourceIds.Ids.pad_dial).performClick();
        BKDialogCallCtc dialog = shownDialog(activity);
        assertSame(BKDialogCallInc.class, dialog.getClass());
        assertEquals("02", dialog.phoneNumber);
    }

    @Test
    public void ctcPadKeysAppendTheirDigits()
    {
        BizFramework activity = open(ViewCallPadCtc.class);
        for (int id : new int[] {ResourceIds.Ids.pad_key_1, ResourceIds.Ids.pad_key_5, ResourceIds.Ids.pad_key_8, ResourceIds.Ids.pad_key_8})
            activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1588", ((ViewCallPadCtc) activity.pageInjector).dialBuffer.toString());
        assertEquals("1588", number(activity));

        activity.findViewById(ResourceIds.Ids.pad_action).performClick();
        BKDialogCallCtc dialog = shownDialog(activity);
        assertSame(BKDialogCallCtc.class, dialog.getClass());
        assertEquals("1588", dialog.phoneNumber);
    }

    /** The framework activity keeping the page it is asked to open: the page table's keys are hidden, so it can't launch it. */
    public static class Host extends BizFramework
    {
        static PageOption opened;

        @Override
        public void handleRequestResult(Page parent, PageOption option, PageCallback callback)
        {
            opened = option;
        }
    }

    @Test
    public void aListedCallOpensItsDetailWithTheIdsTheDetailReads()
    {
        Host activity = Robolectric.buildActivity(Host.class).create().start().postCreate(null).visible().get();
        PageListCall page = new PageListCall();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // a call and its contact as the stores hand them over (their field names are hidden, so one value stands for all)
        AccountRecord caller = new AccountRecord(new JsonObjectWrapper().put("", 4L));
        page.listAdapter.addLast(new CallItem(new CallRecord3(new JsonObjectWrapper().put("", 9L)), caller));
        page.listView.performItemClick(null, 0, 0);

        // what CallDetailTask reads from the page's arguments
        PageArgs.PageArgKey args = PageArgs.fromOption(Host.opened);
        assertEquals(9L, args.callSeqno());
        assertEquals(4L, args.contact().seqno());
        assertEquals(caller.type(), args.contact().type());
    }

    @Test
    public void theDetailOfACallWhoseRecordIsGoneOpensEmpty() throws InterruptedException
    {
        BizFramework activity = open(ViewCall.class);
        for (int i = 0; i < 20; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(((ViewCall) activity.pageInjector).pageItem);
        assertEquals("", ((TextView) activity.findViewById(ResourceIds.Ids.call_number)).getText().toString());
    }
}
