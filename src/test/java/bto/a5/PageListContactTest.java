package bto.a5;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.api.AccountRecord;
import app.api.JsonObjectWrapper;
import app.client.api.PhoneType;
import app.config.ResourceIds;
import app.data.CallerInfo;
import app.data.PhoneRecord;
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

/** The contact list page as a fragment of a framework activity: its tabs switch the navigation buttons and reload; a group row shows its name, a contact row its number. */
@RunWith(RobolectricTestRunner.class)
public class PageListContactTest
{
    @Test
    public void tabsSwitchTheGroupButtonsAndRememberTheSelectedTabAndRowsShowTheirItems()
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

        // a contact row reused for a contact with no number shows no number
        PhoneRecord mobile = (PhoneRecord) Proxy.newProxyInstance(PhoneRecord.class.getClassLoader(), new Class<?>[] {PhoneRecord.class},
            (proxy, method, args) -> method.getName().equals("number") ? "01012345678" : null);
        CallerInfo withNumber = (CallerInfo) Proxy.newProxyInstance(CallerInfo.class.getClassLoader(), new Class<?>[] {CallerInfo.class},
            (proxy, method, args) -> method.getName().equals("starred") ? 0
                : method.getName().equals("phone") && args[0] == PhoneType.MOBILE ? mobile : null);
        page.listAdapter.addLast(new BKItemContactTree(null, withNumber));
        page.listAdapter.addLast(new BKItemContactTree(null, new AccountRecord(new JsonObjectWrapper().put("", "Lee"))));
        View contactRow = page.listAdapter.getView(1, null, page.listView);
        assertEquals("01012345678", ((TextView) contactRow.findViewById(R.id.number_text)).getText().toString());
        page.listAdapter.getView(2, contactRow, page.listView);
        assertEquals("", ((TextView) contactRow.findViewById(R.id.number_text)).getText().toString());
    }
}
