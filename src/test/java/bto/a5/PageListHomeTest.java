package bto.a5;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.api.LoadingDialog;
import app.api.PageRegistry;
import app.state.TaskLabels;
import bto.m4.BFrameworkTab;
import bto.res.R;
import byto.android.widget.BytoTabLayout;

import com.google.android.material.tabs.TabLayout;
import com.pelrozo.olleh.biz.BizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The home page in the home activity's fragment frame, and the home activity's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class PageListHomeTest
{
    /**
     * The home activity without its tabs: selecting a tab stops at the page table's hidden keys
     * (see tabBarOpensTheHomeTabUpToThePageTable), so the home page is opened here the way the
     * tab activity opens a fragment page.
     */
    public static class HomeWithoutTabs extends BizActivity
    {
        @Override
        public void onTabLayoutReady(Context context, BytoTabLayout tabLayout)
        {
        }
    }

    @Test
    public void homePageLoadsReloadsAndTogglesItsOverflowRows()
    {
        HomeWithoutTabs activity = Robolectric.buildActivity(HomeWithoutTabs.class).create().start().get();
        activity.openFragmentPage(null, PageListHome.class, PageRegistry.createPage(TaskLabels.PAGE_HOME));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(shown instanceof PageListHome);
        PageListHome page = (PageListHome) shown;
        assertSame(page, BFrameworkTab.getPageStack(activity).getLast());
        assertEquals("0", ((TextView) activity.findViewById(R.id.call_count)).getText().toString());
        // loading the calls and messages shows the progress while CallSmsLogTask runs
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        int shown0 = ShadowDialog.getShownDialogs().size();

        // the menu button asks the page, through the framework's events, to load again
        activity.findViewById(R.id.home_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown0 + 1, ShadowDialog.getShownDialogs().size());

        activity.findViewById(R.id.call_overflow_show).performClick();
        assertTrue(page.callLayout.overflow);
        activity.findViewById(R.id.call_overflow_hide).performClick();
        assertFalse(page.callLayout.overflow);
        activity.findViewById(R.id.sms_overflow_show).performClick();
        assertTrue(page.smsLayout.overflow);
        assertFalse(page.callLayout.overflow);
        activity.findViewById(R.id.sms_overflow_hide).performClick();
        assertFalse(page.smsLayout.overflow);
    }

    @Test
    public void tabBarOpensTheHomeTabUpToThePageTable()
    {
        ActivityController<BizActivity> controller = Robolectric.buildActivity(BizActivity.class);
        try
        {
            controller.create();
            fail("the home tab's page module is read from the page table");
        }
        catch (NullPointerException e)
        {
            // PageRegistry.loadConfig stores the page id under the same hidden key ("") as the module
            // class, so getPageModule() finds no class and handleRequestResult stops
            StackTraceElement where = e.getStackTrace()[0];
            for (StackTraceElement frame : e.getStackTrace())
                if (!frame.getClassName().startsWith("java."))
                {
                    where = frame;
                    break;
                }
            assertEquals(BFrameworkTab.class.getName(), where.getClassName());
            assertEquals("handleRequestResult", where.getMethodName());
        }
        BytoTabLayout tabs = controller.get().findViewById(R.id.tab_layout);
        TabLayout.Tab home = tabs.getTabAt(0);
        assertEquals(TaskLabels.PAGE_HOME, home.getTag());
        assertTrue(home.isSelected());
        assertTrue(PageRegistry.createPage((String) home.getTag()).isPageId(TaskLabels.PAGE_HOME));
    }
}
