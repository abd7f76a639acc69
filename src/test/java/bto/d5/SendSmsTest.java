package bto.d5;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelrozo.lib.page.widget.BKViewSmsSendLayout;
import com.pelrozo.olleh.biz.BizFramework;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.AccountRecord;
import app.api.JsonObjectWrapper;
import app.api.PageRegistry;
import app.page.PageOption;
import app.state.TaskLabels;
import app.widget.BViewEditText;
import bto.item.ContactItem;
import bto.res.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The send page as its framework activity shows it: recipients are chips of the receiver layout,
 * the message is sent by the send layout under them.
 */
@RunWith(RobolectricTestRunner.class)
public class SendSmsTest
{
    private SendSms page;
    private BKViewSmsSendLayout layout;

    @Before
    public void open()
    {
        PageOption option = PageRegistry.createPage(TaskLabels.SMS_SEND);
        Intent intent = option.getPageIntent(RuntimeEnvironment.getApplication());
        BizFramework activity = Robolectric.buildActivity(BizFramework.class, intent).create().start().postCreate(null).get();
        // the option the intent carries, which the framework can't read back from it (its bundle keys are hidden strings)
        activity.pageOption = option;
        activity.setContentView(R.layout.page_send_sms);
        page = new SendSms();
        page.setFramework(activity, activity);
        page.onAttached(activity);
        layout = page.sendDispatcher;
        ((BViewEditText) activity.findViewById(R.id.text_message)).setText("hello");
    }

    @Test
    public void sendingWithoutRecipientIsRefused()
    {
        // as after a send: the page's arguments gave a number (read under a hidden key), the send cleared it
        BKViewSmsSendLayout.resetReceivers(layout);
        layout.findViewById(R.id.send_sms).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(layout.sending);
        assertEquals(View.VISIBLE, layout.sendButton.getVisibility());
        assertTrue(layout.inputView.isEnabled());
    }

    @Test
    public void recipientChipsAreTheReceiversOfTheSend()
    {
        SendSms.addRecipient(page, "01011112222", null);
        // a picked suggestion adds its number, not its contact's name
        page.numberField.itemClickListener.onItemClick(new ContactItem("01033334444", new AccountRecord(new JsonObjectWrapper().put("", "Kim"))));
        SendSms.addRecipient(page, "01011112222", null);
        layout.findViewById(R.id.send_sms).performClick();

        String[] phones = new String[layout.receivers.length];
        for (int i = 0; i < phones.length; i++)
            phones[i] = layout.receivers[i].getPhone();
        assertArrayEquals(new String[] { "01011112222", "01033334444" }, phones);
        assertTrue(layout.sending);
        assertEquals("hello", layout.messageText);
        assertEquals(BKViewSmsSendLayout.SendMode.SMS, layout.sendMode);
        assertEquals(View.GONE, layout.sendButton.getVisibility());
        assertFalse(layout.inputView.isEnabled());
    }
}
