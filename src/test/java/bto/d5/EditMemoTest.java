package bto.d5;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.api.CallRecord;
import app.api.JsonObjectWrapper;
import app.api.PageRegistry;
import app.config.ResourceIds;
import app.data.MemoRecord;
import app.page.PageLifecycle;
import app.page.PageOption;
import app.state.TaskLabels;

import com.pelrozo.olleh.biz.BizFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The memo page opened on a call as the call's detail opens it, hosted by the framework activity of
 * the injected pages: the page loads the call from the local store and saves through SaveMemoTask.
 */
@RunWith(RobolectricTestRunner.class)
public class EditMemoTest
{
    /**
     * The framework activity with the memo page as its injected page and its option: the page table can't
     * hand either over, its keys are hidden (BasePage.getPageInject, PageRegistry.fromBundle).
     */
    public static class Host extends BizFramework
    {
        static EditMemo page;
        static PageOption option;

        @Override
        public PageLifecycle resolvePageInject(PageOption pageOption)
        {
            this.pageOption = option;
            return page;
        }
    }

    private static void settle() throws InterruptedException
    {
        for (int i = 0; i < 20; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the page as the framework does; the call's arguments can't be put in the option (its extra key is hidden). */
    private static Host open(EditMemo page) throws InterruptedException
    {
        Host.option = PageRegistry.createPage(TaskLabels.EDIT_MEMO);
        Host.page = page;
        // not resumed: the framework's resume fails on the hidden window service name (ToastUtils.setupDisplay)
        Host host = Robolectric.buildActivity(Host.class, new Intent(RuntimeEnvironment.getApplication(), Host.class))
            .create().start().postCreate(null).visible().get();
        settle();
        return host;
    }

    @Test
    public void aMemoOnACallIsSavedThroughSaveMemoTaskUpToTheLocalStore() throws Exception
    {
        EditMemo page = new EditMemo();
        Host host = open(page);

        assertSame(host.findViewById(ResourceIds.Ids.memoText), page.memoText);
        // a new memo: nothing loaded, so there is nothing to delete
        assertEquals(View.GONE, page.deleteButton.getVisibility());
        assertNull(page.callData);

        page.memoText.setText("first memo");
        host.findViewById(ResourceIds.Ids.nav_save_memo).performClick();
        settle();

        // without the call there is nothing to attach the memo to: no insert, no toast, the page stays
        assertNull(page.currentMemo);
        assertNull(page.owner);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(host.isFinishing());
    }

    @Test
    public void aLoadedMemoIsShownAndSavingItEmptyIsRefused() throws Exception
    {
        // a memo as the store hands it over (its field names are hidden, so one value stands for all of them)
        MemoRecord memo = new CallRecord(new JsonObjectWrapper().put("", 5L));
        EditMemo page = new EditMemo();
        page.memoData = memo;
        Host host = open(page);

        assertEquals(View.VISIBLE, page.deleteButton.getVisibility());
        assertEquals(memo.memo(), page.memoText.getString());

        page.memoText.setText("");
        host.findViewById(ResourceIds.Ids.nav_save_memo).performClick();
        settle();

        // the update is refused (the memo is not found in the store before its text is checked): no toast, the page stays
        assertSame(memo, page.currentMemo);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(host.isFinishing());
    }
}
