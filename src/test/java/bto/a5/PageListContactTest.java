package bto.a5;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.config.ResourceIds;
import app.data.FileItem;
import bto.item.BKItemContactTree;
import bto.res.R;
import com.pelrozo.olleh.biz.BizFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The contact list page as a fragment of a framework activity: its tabs switch the navigation buttons and reload; a group row shows its name. */
@RunWith(RobolectricTestRunner.class)
public class PageListContactTest
{
    @Test
    public void tabsSwitchTheGroupButtonsAndRememberTheSelectedTabAndAGroupRowShowsItsName()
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

        // a group row of the tree (ContactListPageLoader): a group and no contact
        FileItem group = (FileItem) Proxy.newProxyInstance(FileItem.class.getClassLoader(), new Class<?>[] {FileItem.class},
            (proxy, method, args) -> method.getName().equals("name") ? "Family" : null);
        page.listAdapter.addLast(new BKItemContactTree(group, null));
        View row = page.listAdapter.getView(0, null, page.listView);
        assertEquals("Family", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
    }
}
