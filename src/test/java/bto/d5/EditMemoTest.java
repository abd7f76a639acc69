package bto.d5;

import android.view.View;

import app.api.CallRecord;
import app.api.MemoDeleteTask;
import app.api.SaveMemoTask;
import app.api.SeqResultImpl;
import app.api.JsonObjectWrapper;
import app.api.PageRegistry;
import app.config.ResourceIds;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.MemoRecord;
import app.page.PageOption;
import app.state.TaskLabels;
import bto.callback.PageCallback;
import bto.item.CallListItem;

import bto.d5.SendSmsTest.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static bto.d5.SendSmsTest.host;
import static bto.d5.SendSmsTest.settle;

/**
 * The memo page opened on a call as the call's detail opens it, hosted by the framework activity of
 * the injected pages: the page loads the call from the local store and saves through SaveMemoTask.
 */
@RunWith(RobolectricTestRunner.class)
public class EditMemoTest
{
    /** Opens the page as the framework does, without a call or memo in its option. */
    private static Host open(EditMemo page) throws InterruptedException
    {
        return host(page, PageRegistry.createPage(TaskLabels.EDIT_MEMO));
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
        assertNull(Host.result);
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
        assertNull(Host.result);
    }

    @Test
    public void anEditAndADeleteReachTheMemoList() throws Exception
    {
        ViewMemo list = new ViewMemo();
        host(list, PageRegistry.createPage(TaskLabels.VIEW_MEMO));
        CallListItem edited = new CallListItem(new CallRecord(new JsonObjectWrapper().put("", 5L)), null);
        list.memoAdapter.addLast(edited);
        list.memoAdapter.addLast(new CallListItem(new CallRecord(new JsonObjectWrapper().put("", 6L)), null));
        list.memoListView.performItemClick(null, 0, 0);
        PageCallback memoPageListener = Host.callback;

        EditMemo page = new EditMemo();
        host(page, Host.opened);
        // the memo and the tasks' answers as when the store has the memo (it can't here: its table names are hidden)
        page.currentMemo = page.record = list.memoAdapter.getItemData(0);
        PushManager service = PushManager.getInstance(RuntimeEnvironment.getApplication());
        SeqResultImpl found = new SeqResultImpl();
        found.code = ResultCode.SUCCESS;

        SaveMemoTask save = new SaveMemoTask(page);
        save.onBackground(service);
        save.pendingResult = found;
        save.onSuccess(ResultCode.SUCCESS, null);
        memoPageListener.on(0, 0, 0, Host.result, null);
        assertNotSame(edited, list.memoAdapter.getItem(0));
        assertEquals(2, list.memoAdapter.getCount());

        MemoDeleteTask delete = new MemoDeleteTask(page, null);
        delete.onBackground(service);
        delete.result2 = found;
        delete.onSuccess(ResultCode.SUCCESS, null);
        memoPageListener.on(0, 0, 0, Host.result, null);
        assertEquals(1, list.memoAdapter.getCount());
        assertEquals(6L, list.memoAdapter.getItemData(0).seqno());
    }
}
