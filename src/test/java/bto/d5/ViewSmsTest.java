package bto.d5;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelrozo.olleh.biz.BizFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import app.api.PageRegistry;
import app.client.api.SmsStatus;
import app.data.MessageRecord;
import app.page.PageOption;
import app.state.TaskLabels;
import bto.item.MemoItem;
import bto.res.R;
import bto.y4.BKDialogReserveEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A long press on a reserved message of the conversation opens the dialog that changes the reservation.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewSmsTest
{
    @Test
    public void longPressOnReservedMessageOpensReserveEdit()
    {
        PageOption option = PageRegistry.createPage(TaskLabels.VIEW_SMS);
        Intent intent = option.getPageIntent(RuntimeEnvironment.getApplication());
        BizFramework activity = Robolectric.buildActivity(BizFramework.class, intent).create().start().postCreate(null).get();
        activity.pageOption = option;
        activity.setContentView(R.layout.page_sms);
        ViewSms page = new ViewSms();
        page.setFramework(activity, activity);
        page.onAttached(activity);

        // no record of the service reports the reserved state (see CallLogEntry.status), so one is made here
        MessageRecord reserved = (MessageRecord) Proxy.newProxyInstance(MessageRecord.class.getClassLoader(),
                new Class<?>[] { MessageRecord.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "status": return SmsStatus.RESERVED;
                        case "seqno": return 42L;
                        case "msg": return "later";
                        case "callee": return "01011112222";
                        case "kind": return app.client.api.MsgKind.SMS;
                        case "caller": case "udate": case "idate": case "name": return "";
                        default: return method.getReturnType() == long.class ? 0L
                                : method.getReturnType() == int.class ? 0 : null;
                    }
                });
        page.smsAdapter.addLast(new MemoItem(reserved, null));
        View row = page.smsAdapter.getView(0, null, page.smsListView);
        assertTrue(row.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();

        BKDialogReserveEdit dialog = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof BKDialogReserveEdit)
                dialog = (BKDialogReserveEdit) f;
        assertNotNull(dialog);
        assertEquals(42L, dialog.reserveSeqno);
        assertEquals("later", dialog.messageView.getString());
    }
}
