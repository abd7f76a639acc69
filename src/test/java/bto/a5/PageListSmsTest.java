package bto.a5;

import android.os.Looper;

import app.api.CallLogEntry;
import app.api.ConfirmBottomSheet;
import app.api.JsonObjectWrapper;
import app.api.MessageService;
import app.client.api.PushManager;
import app.data.MessageList;
import app.widget.BViewEditText;
import bto.e5.BKListPageLoader;
import bto.item.MemoItem;
import bto.res.R;
import com.pelrozo.olleh.biz.BizFramework;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The sms list as a fragment of a framework activity: its search field and its delete control. */
@RunWith(RobolectricTestRunner.class)
public class PageListSmsTest
{
    @After
    public void reset()
    {
        PushManager.reset();
    }

    private static void settle() throws InterruptedException
    {
        for (int i = 0; i < 20; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void checkedRowsAreRemovedThroughTheLoaderAndTypedTextSearches() throws Exception
    {
        // the numbers whose messages the loader's remove asks the sms store for
        List<String> removed = new ArrayList<>();
        PushManager api = PushManager.getInstance(RuntimeEnvironment.getApplication());
        api.sms = new MessageService(api.account)
        {
            @Override
            public MessageList list(int page, int limit, String from)
            {
                removed.add(from);
                return super.list(page, limit, from);
            }
        };
        // not resumed: the framework's resume fails on the hidden window service name (ToastUtils.setupDisplay)
        BizFramework activity = Robolectric.buildActivity(BizFramework.class).create().start().postCreate(null).visible().get();
        PageListSms page = new PageListSms();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();

        // a listed message (the store keeps none: its names are hidden), checked as its row's check box does
        page.listAdapter.addLast(new MemoItem(new CallLogEntry(new JsonObjectWrapper().put("", "01012345678")), null));
        page.listAdapter.addLast(new MemoItem(new CallLogEntry(new JsonObjectWrapper().put("", "01099998888")), null));
        page.listAdapter.get(1).setChecked(true);
        page.mPageView.findViewById(R.id.list_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmBottomSheet confirm = (ConfirmBottomSheet) activity.getSupportFragmentManager().getFragments().get(1);
        confirm.mViewButtonOk.performClick();
        settle();
        assertEquals(List.of("01099998888"), removed);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((BViewEditText) page.mPageView.findViewById(R.id.searchEdit)).setText("0109");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0109", BKListPageLoader.getSearchKeyword(page.pageLoader));
    }
}
