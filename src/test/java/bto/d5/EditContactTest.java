package bto.d5;

import android.os.Looper;
import android.view.View;

import app.api.AccountRecord;
import app.api.ContactDataService;
import app.api.ItemInfo;
import app.api.JsonObjectWrapper;
import app.api.PageFactory;
import app.api.RecordSet;
import app.args.OpenPage;
import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.config.ResourceIds;
import app.data.CallerInfo;
import app.page.PageLifecycle;
import app.page.PageOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contact pages, injected into the framework activity: the contact page and the contact edit page. */
@RunWith(RobolectricTestRunner.class)
public class EditContactTest
{
    /** The contact the store hands over (its field names are hidden, so one value stands for all of them). */
    private final AccountRecord contact = new AccountRecord(new JsonObjectWrapper().put("", 7L));
    /** The ids the store is asked for, starred by and inserted under. */
    private final List<Long> asked = new ArrayList<>();
    private final List<Long> starred = new ArrayList<>();
    private final List<Long> inserted = new ArrayList<>();

    @Before
    public void store()
    {
        contact.setPhones(new RecordSet());
        PushManager api = PushManager.getInstance(RuntimeEnvironment.getApplication());
        api.contact = new ContactDataService(api.account)
        {
            @Override
            public CallerInfo data(long seqno, AdType type)
            {
                asked.add(seqno);
                return seqno == contact.seqno() ? contact : null;
            }

            @Override
            public ResultCode updateStarred(long seqno, AdType type, int star)
            {
                starred.add(seqno);
                return ResultCode.INVALID;
            }

            @Override
            public AdRecord doInsertData(long group, AdType type, String name, String memo, String company, String email, String title)
            {
                inserted.add(group);
                return super.doInsertData(group, type, name, memo, company, email, title);
            }
        };
    }

    @After
    public void reset()
    {
        PushManager.reset();
    }

    /** The page in the framework activity, with its option (none: an empty one). */
    private static SendSmsTest.Host open(PageLifecycle page, PageOption option) throws InterruptedException
    {
        return SendSmsTest.host(page, option != null ? option : PageFactory.fromJson(new JsonObjectWrapper()));
    }

    @Test
    public void blankNameIsRefusedAndTheNameFieldTakesTheFocus() throws Exception
    {
        SendSmsTest.Host activity = open(new EditContact(), null);
        EditContact page = (EditContact) activity.pageInjector;
        page.nameField.setText("   ");
        page.phone1Field.setText("01011112222");
        page.phone1Field.requestFocus();
        activity.findViewById(ResourceIds.Ids.nav_save_contact).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.nameField.hasFocus());
        assertTrue(page.editData == null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aListedContactOpensByItsIdStarsAndOpensForEditByItsId() throws Exception
    {
        SendSmsTest.Host list = open(new EditContact(), null);
        OpenPage.openContactList(list, contact, null);
        SendSmsTest.Host shown = open(new ViewContact(), SendSmsTest.Host.opened);
        ViewContact page = (ViewContact) shown.pageInjector;
        assertEquals(contact, page.contact);

        // the star and unstar buttons are linked: one shows at a time, and the click reaches StarContactTask
        assertEquals(View.GONE, page.unstarButton.getVisibility());
        page.starButton.performClick();
        assertEquals(View.GONE, page.starButton.getVisibility());
        assertEquals(View.VISIBLE, page.unstarButton.getVisibility());
        for (int i = 0; i < 20 && starred.isEmpty(); i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(List.of(7L), starred);

        asked.clear();
        shown.findViewById(ResourceIds.Ids.nav_edit_contact).performClick();
        EditContact edit = (EditContact) open(new EditContact(), SendSmsTest.Host.opened).pageInjector;
        assertEquals(List.of(7L), asked);
        assertEquals(contact.name(), edit.nameField.getString());
        assertEquals(View.VISIBLE, edit.deleteButton.getVisibility());
    }

    @Test
    public void aNewContactIsInsertedInTheGroupItWasAddedFrom() throws Exception
    {
        SendSmsTest.Host member = open(new EditContact(), null);
        OpenPage.openContactWithNumber(member, null, null, new ItemInfo(new JsonObjectWrapper().put("", 3L)), null);
        SendSmsTest.Host host = open(new EditContact(), SendSmsTest.Host.opened);
        EditContact page = (EditContact) host.pageInjector;
        page.nameField.setText("Kim");
        host.findViewById(ResourceIds.Ids.nav_save_contact).performClick();
        for (int i = 0; i < 20 && inserted.isEmpty(); i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(List.of(3L), inserted);
    }
}
