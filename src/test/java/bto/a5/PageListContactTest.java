package bto.a5;

import android.os.Looper;
import android.view.View;

import app.config.ResourceIds;
import com.pelrozo.olleh.biz.BizFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The contact list page as a fragment of a framework activity: its tabs switch the navigation buttons and reload. */
@RunWith(RobolectricTestRunner.class)
public class PageListContactTest
{
    @Test
    public void tabsSwitchTheGroupButtonsAndRememberTheSelectedTab()
    {
        ActivityController<BizFramework> controller = Robolectric.buildActivity(BizFramework.class);
        try
        {
            controller.setup();
        }
        catch (NullPointerException e)
        {
            // ToastUtils.setupDisplay on resume: getSystemService of a hidden name (known, reported by the host)
        }
        PageListContact page = new PageListContact();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View groupAdd = page.mPageView.findViewById(ResourceIds.Ids.navGroupPrimary);
        assertEquals(ResourceIds.Ids.tabGroup, page.selectedTabId);

        page.tabLayout.getTabWithId(ResourceIds.Ids.tabLabel).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, groupAdd.getVisibility());
        assertEquals(ResourceIds.Ids.tabLabel, page.selectedTabId);

        page.tabLayout.getTabWithId(ResourceIds.Ids.tabGroup).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, groupAdd.getVisibility());
        assertEquals(ResourceIds.Ids.tabGroup, page.selectedTabId);

        page.tabLayout.getTabWithId(ResourceIds.Ids.tabOther).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, groupAdd.getVisibility());
        assertEquals(ResourceIds.Ids.tabOther, page.selectedTabId);
        assertEquals(0, page.listAdapter.getCount());
    }
}
