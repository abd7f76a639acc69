package bto.d5;

import android.os.Looper;
import android.view.View;

import com.pelrozo.lib.page.widget.BKViewSmsSendLayout;
import com.pelrozo.olleh.biz.BizFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

import app.api.AccountRecord;
import app.api.JsonObjectWrapper;
import app.api.PageRegistry;
import app.client.api.PhoneType;
import app.data.CallerInfo;
import app.data.PhoneRecord;
import app.args.OpenPage;
import app.json.JsonObject;
import app.page.Page;
import app.page.PageLifecycle;
import app.page.PageOption;
import app.state.TaskLabels;
import app.widget.BViewEditText;
import bto.callback.PageCallback;
import bto.item.BKItemContactTree;
import bto.item.ContactItem;
import bto.item.LabelItem;
import bto.res.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The send page as OpenPage opens it: recipients are chips of the receiver layout, the message is sent
 * by the send layout under them, whose template buttons open the template page.
 */
@RunWith(RobolectricTestRunner.class)
public class SendSmsTest
{
    /**
     * The framework activity with a page and its option (the page table can't hand them over from the
     * intent, its keys are hidden); it keeps the page it is asked to open and the result it closes with.
     */
    public static class Host extends BizFramework
    {
        static PageLifecycle page;
        static PageOption option;
        static PageOption opened;
        static PageCallback callback;
        static JsonObject result;

        @Override
        public PageLifecycle resolvePageInject(PageOption pageOption)
        {
            this.pageOption = option;
            return page;
        }

        @Override
        public void handleRequestResult(Page parent, PageOption pageOption, PageCallback pageCallback)
        {
            opened = pageOption;
            callback = pageCallback;
        }

        @Override
        public void closePage(JsonObject pageResult)
        {
            result = pageResult;
        }
    }

    static void settle() throws InterruptedException
    {
        for (int i = 0; i < 20; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hosts the page as the framework shows it; not resumed: the resume fails on a hidden window service name (ToastUtils.setupDisplay). */
    static Host host(PageLifecycle page, PageOption option) throws InterruptedException
    {
        Host.page = page;
        Host.option = option;
        Host.result = null;
        Host host = Robolectric.buildActivity(Host.class).create().start().postCreate(null).visible().get();
        settle();
        return host;
    }

    private static SendSms open(PageOption option) throws InterruptedException
    {
        SendSms page = new SendSms();
        Host host = host(page, option);
        ((BViewEditText) host.findViewById(R.id.text_message)).setText("hello");
        return page;
    }

    /** The option a page opens the send page with, through OpenPage. */
    private static PageOption openedBy(Consumer<Page> openPage)
    {
        Host.page = new SendSms();
        Host.option = PageRegistry.createPage(TaskLabels.SEND_SMS);
        openPage.accept(Robolectric.buildActivity(Host.class).create().get());
        return Host.opened;
    }

    @Test
    public void sendingWithoutRecipientIsRefused() throws Exception
    {
        BKViewSmsSendLayout layout = open(openedBy(from -> OpenPage.sendSmsTo(from, null, null))).sendDispatcher;
        layout.findViewById(R.id.send_sms).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, layout.receivers.length);
        assertFalse(layout.sending);
        assertEquals(View.VISIBLE, layout.sendButton.getVisibility());
        assertTrue(layout.inputView.isEnabled());
    }

    @Test
    public void groupSendListsEveryNumberAndChipsAreTheReceivers() throws Exception
    {
        SendSms page = open(openedBy(from -> OpenPage.sendSmsToMany(from, new Object[] { "01011112222", "01033334444" }, null)));
        SendSms.addRecipient(page, "01055556666", null);
        SendSms.addRecipient(page, "01011112222", null);
        // a picked suggestion adds its number, not its contact's name
        page.numberField.itemClickListener.onItemClick(new ContactItem("01077778888", new AccountRecord(new JsonObjectWrapper().put("", "Kim"))));
        BKViewSmsSendLayout layout = page.sendDispatcher;
        layout.findViewById(R.id.send_sms).performClick();

        String[] phones = new String[layout.receivers.length];
        for (int i = 0; i < phones.length; i++)
            phones[i] = layout.receivers[i].getPhone();
        assertArrayEquals(new String[] { "01011112222", "01033334444", "01055556666", "01077778888" }, phones);
        assertTrue(layout.sending);
        assertEquals("hello", layout.messageText);
        assertEquals(BKViewSmsSendLayout.SendMode.SMS, layout.sendMode);
        assertEquals(View.GONE, layout.sendButton.getVisibility());
        assertFalse(layout.inputView.isEnabled());
    }

    @Test
    public void aTemplateCategoryOpensTheTemplatePageWhosePickFillsTheMessage() throws Exception
    {
        BKViewSmsSendLayout layout = open(openedBy(from -> OpenPage.sendSmsTo(from, null, null))).sendDispatcher;
        // the categories load in a session, which never logs in here (see README), so one is set as they would be
        View category = layout.content.findViewById(R.id.smsTemplateButton1);
        category.setTag("greetings");
        category.performClick();
        PageCallback callback = Host.callback;
        // the label SmsSendAction opens is the template page's
        assertEquals(PageRegistry.createPage(TaskLabels.VIEW_SMS_TEMPLATE).getPageId(), Host.opened.getPageId());

        ViewSmsTemplate templates = new ViewSmsTemplate();
        host(templates, Host.opened);
        // a template as the list loads it from the server (the page asks with the category)
        templates.adapter.addLast(new LabelItem("see you at noon"));
        templates.adapter.notifyDataSetChanged();
        templates.listView.performItemClick(null, 0, 0);
        callback.on(0, 0, 0, Host.result, null);

        assertEquals("see you at noon", layout.inputView.getString());
    }

    @Test
    public void theNumberFieldSuggestsAContactByThePartOfItsNameThatIsTyped() throws Exception
    {
        SendSms page = open(openedBy(from -> OpenPage.sendSmsTo(from, null, null)));
        PhoneRecord mobile = (PhoneRecord) Proxy.newProxyInstance(PhoneRecord.class.getClassLoader(), new Class<?>[] {PhoneRecord.class},
            (proxy, method, args) -> method.getName().equals("kind") ? PhoneType.MOBILE : method.getName().equals("number") ? "01012345678" : null);
        CallerInfo contact = (CallerInfo) Proxy.newProxyInstance(CallerInfo.class.getClassLoader(), new Class<?>[] {CallerInfo.class},
            (proxy, method, args) -> method.getName().equals("name") ? "Jjang"
                : method.getName().equals("phone") && args[0] == PhoneType.MOBILE ? mobile : null);
        // the contacts as SendSmsCallback hands them to the field once the session has listed them
        page.items.addLast(new BKItemContactTree(null, contact));
        page.listView.setLayoutData(page.items);

        // letters match whatever their case; the try that begins on the first letter fails on the second
        page.numberField.adapter.getFilter().filter("JANG");
        settle();

        assertEquals(1, page.numberField.adapter.getCount());
    }
}
